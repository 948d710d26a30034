// Stand-in (Compose is not rebuilt here): foundation's FocusInteraction.Unfocus(focus).
package x;

public final class e_2 implements k_2 {
    public final d_2 a;

    public e_2(d_2 focus) {
        this.a = focus;
    }
}
