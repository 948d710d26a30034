// Stand-in (Compose is not rebuilt here): foundation's HoverInteraction.Exit(enter).
package x;

public final class i_2 implements k_2 {
    public final h_2 a;

    public i_2(h_2 enter) {
        this.a = enter;
    }
}
