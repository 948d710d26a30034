// Stand-in (Compose is not rebuilt here): ui-graphics TransformOrigin, pivot fractions packed as two floats; b = Center (0.5, 0.5).
package d1;

public final class r0_2 {
    private r0_2() {}

    public static final long b = ((long) Float.floatToRawIntBits(0.5f) << 32) | (Float.floatToRawIntBits(0.5f) & 0xffffffffL);
}
