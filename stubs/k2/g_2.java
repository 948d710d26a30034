// Stand-in (Compose is not rebuilt here): ui-unit IntOffset, x and y packed in a (x high, y low); b and c = IntOffset.Zero.
package k2;

public final class g_2 {
    public static final long b = 0L;
    public static final long c = 0L;

    public final long a;

    public g_2(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && ((g_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
