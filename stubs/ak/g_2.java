// Stand-in: kotlin.ranges.IntProgression under its obfuscated name; t = last, computed by the stdlib.
package ak;

public final class g_2 {
    public final int t;

    public g_2(int start, int endInclusive, int step) {
        this.t = kotlin.ranges.IntProgression.Companion.fromClosedRange(start, endInclusive, step).getLast();
    }
}
