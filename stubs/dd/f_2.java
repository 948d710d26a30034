// Stand-in: R8-merged static facade of Bouncy Castle's RainbowUtil and Arrays; hands on to them.
package dd;

import org.bouncycastle.pqc.crypto.rainbow.util.RainbowUtil;
import org.bouncycastle.util.Arrays;

public final class f_2 {
    private f_2() {
    }

    public static boolean l0(short[][] left, short[][] right) {
        return RainbowUtil.equals(left, right);
    }

    public static boolean k0(short[] left, short[] right) {
        return RainbowUtil.equals(left, right);
    }

    public static byte[][] Q(short[][] values) {
        return RainbowUtil.convertArray(values);
    }

    public static byte[] O(short[] values) {
        return RainbowUtil.convertArray(values);
    }

    public static short[] K(short[] values) {
        return Arrays.clone(values);
    }

    public static int A0(short[][] values) {
        return Arrays.hashCode(values);
    }

    public static int z0(short[] values) {
        return Arrays.hashCode(values);
    }

    public static int y0(int[] values) {
        return Arrays.hashCode(values);
    }
}
