// Stand-in (Compose is not rebuilt here): ui-unit Constraints; the stand-in packs min/max width/height in 16 bits each (0xFFFF = infinite).
package k2;

public final class a_2 {
    public static final int Infinity = Integer.MAX_VALUE;

    public final long a;

    public a_2(long packed) {
        this.a = packed;
    }

    private static long part(int value) {
        // Sizes above 65534 are clamped and negative ones go through, whereas Compose's
        // Constraints hold larger sizes and throw on a negative bound.
        return value == Infinity ? 0xFFFFL : Math.min(value, 0xFFFE);
    }

    private static int field(long constraints, int shift) {
        int value = (int) ((constraints >>> shift) & 0xFFFF);
        return value == 0xFFFF ? Infinity : value;
    }

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return part(minWidth) | part(maxWidth) << 16 | part(minHeight) << 32 | part(maxHeight) << 48;
    }

    /** copy(minWidth, maxWidth, minHeight, maxHeight): a bound whose defaults bit is set (1, 2, 4, 8 in that order) stays */
    public static long a(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return pack((defaults & 1) != 0 ? j(constraints) : minWidth, (defaults & 2) != 0 ? h(constraints) : maxWidth,
                (defaults & 4) != 0 ? i(constraints) : minHeight, (defaults & 8) != 0 ? g(constraints) : maxHeight);
    }

    public static int j(long constraints) {
        return field(constraints, 0);
    }

    public static int h(long constraints) {
        return field(constraints, 16);
    }

    public static int i(long constraints) {
        return field(constraints, 32);
    }

    public static int g(long constraints) {
        return field(constraints, 48);
    }
}
