// Stand-in (Compose is not rebuilt here): animation-core Animatable: its value (t) in a snapshot state; animateTo (b) lands on the target at once.
package u;

public final class d_2 {
    public final n0.s1_2 t;

    public d_2(Object initialValue) {
        this.t = new n0.s1_2(initialValue);
    }

    /** animateTo(target, spec, initialVelocity): no frames to run, so it finishes on the target */
    public static Object b(d_2 animatable, Object target, c0_2 spec, Object initialVelocity,
                           kotlin.coroutines.Continuation<?> continuation, int defaults) {
        animatable.t.setValue(target);
        return new l_2(animatable, j_2.Finished);
    }
}
