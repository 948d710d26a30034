// Stand-in (Compose is not rebuilt here): R8-merged statics; a0 = TextStyle resolveDefaults (the stand-in style keeps what it was given).
package wk;

public final class b_2 {
    private b_2() {}

    public static y1.g0_2 a0(y1.g0_2 style, k2.j_2 layoutDirection) {
        return style;
    }
}
