// Stand-in (Compose is not rebuilt here): foundation's PressInteraction.Release(press).
package x;

public final class p_2 implements k_2 {
    public final o_2 a;

    public p_2(o_2 press) {
        this.a = press;
    }
}
