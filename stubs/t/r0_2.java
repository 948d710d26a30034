// Stand-in (Compose is not rebuilt here): animation EnterTransition over its TransitionData; b = plus (this side's parts first).
package t;

public final class r0_2 implements app.animation.EnterAnimation {
    public final o1_2 data;

    public r0_2(o1_2 data) {
        this.data = data;
    }

    public r0_2 b(r0_2 other) {
        return new r0_2(new o1_2(data.fade != null ? data.fade : other.data.fade,
                data.slide != null ? data.slide : other.data.slide,
                data.scale != null ? data.scale : other.data.scale, 0));
    }
}
