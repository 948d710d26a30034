// Stand-in (Compose is not rebuilt here): ui-graphics Color value class statics on the packed long.
package d1;

public final class q_2 {
    private q_2() {}

    /** Color.White */
    public static final long d = androidx.compose.ui.graphics.a_2.d(0xFFFFFFFFL);

    /** copy(alpha): the colour with the given alpha */
    public static long b(long color, float alpha) {
        // Treats every colour as sRGB in the high 32 bits, while Compose packs other spaces as
        // half floats.
        long argb = color >>> 32;
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return androidx.compose.ui.graphics.a_2.d((a << 24) | (argb & 0xffffffL));
    }

    /** equals-impl0 */
    public static boolean c(long first, long second) {
        return first == second;
    }

    /** toString-impl: the ARGB components as 0..1 fractions. */
    public static String i(long color) {
        long argb = color >>> 32;
        return "Color(" + part(argb >> 16) + ", " + part(argb >> 8) + ", " + part(argb) + ", " + part(argb >> 24) + ", sRGB IEC61966-2.1)";
    }

    private static float part(long value) {
        return (value & 0xff) / 255f;
    }
}
