// Stand-in: Bouncy Castle's Pack under an invented name; hands on to org.bouncycastle.util.Pack.
package util;

import org.bouncycastle.util.Pack;

public final class ByteUtils {
    private ByteUtils() {
    }

    public static void storeLong(int offset, long value, byte[] out) {
        Pack.longToBigEndian(value, out, offset);
    }
}
