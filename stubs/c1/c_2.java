// Stand-in (Compose is not rebuilt here): ui-geometry Offset; a = x and y float bits packed (x high, y low).
package c1;

public final class c_2 {
    public final long a;

    public c_2(long packed) {
        this.a = packed;
    }

    /** Offset.Zero */
    public static final long b = 0L;
    /** Offset.Unspecified (NaN, NaN) */
    public static final long d = 0x7fc000007fc00000L;

    /** x of a packed offset */
    public static float d(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /** y of a packed offset */
    public static float e(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
