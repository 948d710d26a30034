// Stand-in (Compose is not rebuilt here): ui-geometry Offset; a = x and y float bits packed (x high, y low).
package c1;

public final class c_2 {
    public final long a;

    public c_2(long packed) {
        this.a = packed;
    }
}
