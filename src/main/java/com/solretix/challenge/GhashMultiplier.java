/*
 * Multiplies a 16-byte block in GF(2^128) through a 256-row table of precomputed two-long
 * products.
 */
package com.solretix.challenge;

public final class GhashMultiplier {

    public byte[] block;
    public long[][] table;

    // Multiplies x in place using the precomputed table.
    public final void multiply(byte[] x) {
        long[] entry = table[x[15] & 255];
        long high = entry[0];
        long low = entry[1];
        for (int i = 14; i >= 0; i--) {
            long[] row = table[x[i] & 255];
            long carry = low << 56;
            long nextLow = ((low >>> 8) | (high << 56)) ^ row[1];
            // Folds the shifted-out byte back in with shifts 0, 1, 2 and 7, the GCM polynomial
            // x^128+x^7+x^2+x+1 in reflected bit order.
            high = ((((high >>> 8) ^ row[0]) ^ carry) ^ (carry >>> 1)) ^ ((carry >>> 2) ^ (carry >>> 7));
            low = nextLow;
        }
        org.bouncycastle.util.Pack.longToBigEndian(high, x, 0);
        org.bouncycastle.util.Pack.longToBigEndian(low, x, 8);
    }
}
