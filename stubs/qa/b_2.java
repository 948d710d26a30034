// Stand-in (Compose is not rebuilt here): ui-unit statics: a TextUnit packs its type (high bits) and float value; g0/f0 = n.sp, q0 = pack, N = checkArithmetic.
package qa;

public final class b_2 {
    private b_2() {}

    public static long g0(int value) {
        return 0x1_0000_0000L | (Float.floatToRawIntBits((float) value) & 0xffffffffL);
    }

    public static long f0(double value) {
        return q0(0x1_0000_0000L, (float) value);
    }

    /** pack(type, value) */
    public static long q0(long type, float value) {
        return type | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /** checkArithmetic: an unspecified TextUnit (type 0) takes no arithmetic */
    public static void N(long textUnit) {
        if ((textUnit & 0xff00000000L) == 0) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }
}
