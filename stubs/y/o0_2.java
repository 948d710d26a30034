// Stand-in (Compose is not rebuilt here): a merged composed-modifier factory; kind 9 pads by the navigation bars.
package y;

public final class o0_2 {
    public final int kind;

    public o0_2(int kind) {
        this.kind = kind;
    }
}
