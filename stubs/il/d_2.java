// Stand-in: R8-merged static facade; r = kotlin coerceIn(value, min, max) (hands on to kotlin-stdlib).
package il;

public final class d_2 {
    private d_2() {}

    public static int r(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
