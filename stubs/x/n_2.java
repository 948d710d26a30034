// Stand-in (Compose is not rebuilt here): foundation's PressInteraction.Cancel(press).
package x;

public final class n_2 implements k_2 {
    public final o_2 a;

    public n_2(o_2 press) {
        this.a = press;
    }
}
