// Stand-in (Compose is not rebuilt here): animation ExitTransition over its TransitionData; b = ExitTransition.None.
package t;

public final class s0_2 implements app.animation.ExitAnimation {
    public static final s0_2 b = new s0_2(new o1_2(null, null, null, 7));

    public final o1_2 data;

    public s0_2(o1_2 data) {
        this.data = data;
    }
}
