/*
 * Checks the table-driven GHASH multiplier against Bouncy Castle's BasicGCMMultiplier. The test
 * fills the multiplier's 256-row table from the reference, then multiplies random blocks in place
 * with both and requires equal results.
 */
package com.solretix.challenge;

import static org.junit.Assert.assertArrayEquals;

import java.util.Random;

import org.bouncycastle.crypto.modes.gcm.BasicGCMMultiplier;
import org.bouncycastle.util.Pack;
import org.junit.Test;

public class GhashMultiplierTest {

    @Test
    public void multipliesByHLikeBouncyCastle() {
        // A fixed seed gives the same H and blocks on every run, so any failure repeats.
        Random random = new Random(7);
        byte[] h = new byte[16];
        random.nextBytes(h);
        BasicGCMMultiplier reference = new BasicGCMMultiplier();
        reference.init(h);
        // Row b of the 4k table is H times the block whose first byte is b.
        GhashMultiplier multiplier = new GhashMultiplier();
        multiplier.table = new long[256][];
        for (int b = 0; b < 256; b++) {
            byte[] block = new byte[16];
            block[0] = (byte) b;
            reference.multiplyH(block);
            // Each 16-byte product is stored as two big-endian longs, bytes 0 to 7 first.
            multiplier.table[b] = new long[]{Pack.bigEndianToLong(block, 0), Pack.bigEndianToLong(block, 8)};
        }
        for (int i = 0; i < 8; i++) {
            byte[] x = new byte[16];
            random.nextBytes(x);
            byte[] expected = x.clone();
            reference.multiplyH(expected);
            // Both multiply in place, so x is compared with the reference's result on its copy.
            multiplier.multiply(x);
            assertArrayEquals(expected, x);
        }
    }
}
