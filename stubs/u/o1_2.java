// Stand-in (Compose is not rebuilt here): animation-core Transition.TransitionAnimationState: with no frames to run, its value is the target value.
package u;

public final class o1_2 implements n0.q3_2 {
    public final Object value;
    public final String label;

    public o1_2(Object value, String label) {
        this.value = value;
        this.label = label;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
