// Stand-in (Compose is not rebuilt here): material Colors, a value holder of the scheme's colours and whether it is light.
package h0;

import java.util.Arrays;

public final class r0_2 {
    public final long[] colors;
    public final boolean isLight;

    public r0_2(long[] colors, boolean isLight) {
        this.colors = colors;
        this.isLight = isLight;
    }

    /** primary */
    public long g() {
        return colors[0];
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r0_2 && ((r0_2) other).isLight == isLight && Arrays.equals(((r0_2) other).colors, colors);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(colors) * 31 + (isLight ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Colors(isLight=" + isLight + ", colors=" + Arrays.toString(colors) + ")";
    }
}
