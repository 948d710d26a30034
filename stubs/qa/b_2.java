// Stand-in (Compose is not rebuilt here): ui-unit statics; g0(int) = n.sp, a TextUnit packed as type (sp) and float bits.
package qa;

public final class b_2 {
    private b_2() {}

    public static long g0(int value) {
        return 0x1_0000_0000L | (Float.floatToRawIntBits((float) value) & 0xffffffffL);
    }
}
