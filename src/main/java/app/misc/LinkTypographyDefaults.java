/*
 * Defines one shared d6_2 typography, built once from six g0_2 text styles. Each style is set with
 * a pair of qa.b_2.g0 values, r_2.a and a c0_2 constant, while its other slots stay null or zero.
 */
package app.misc;

import d2.c0_2;
import d2.r_2;

import h0.d6_2;

import y1.g0_2;

/**
 * Default typography settings for Link.
 */
public abstract class LinkTypographyDefaults {
    /**
     * The six styles take g0 pairs of 24 and 32, 16 and 24, 16 and 24, 14 and 20, 16 and 24, then
     * 12 and 18, with the smaller value in the second slot and the larger in the tenth. The three
     * 16 and 24 styles differ only by their c0_2 constant: U, then S, then T. The first d6_2 slot
     * is null, and the trailing numbers 16646105 and 8635 are passed as they stand.
     */
    public static final d6_2 linkTypography = new d6_2(
            null,
            new g0_2(
                    0L,
                    qa.b_2.g0(24),
                    c0_2.U,
                    null,
                    r_2.a,
                    null,
                    0L,
                    null,
                    null,
                    qa.b_2.g0(32),
                    16646105),
            new g0_2(
                    0L,
                    qa.b_2.g0(16),
                    c0_2.U,
                    null,
                    r_2.a,
                    null,
                    0L,
                    null,
                    null,
                    qa.b_2.g0(24),
                    16646105),
            new g0_2(
                    0L,
                    qa.b_2.g0(16),
                    c0_2.S,
                    null,
                    r_2.a,
                    null,
                    0L,
                    null,
                    null,
                    qa.b_2.g0(24),
                    16646105),
            new g0_2(
                    0L,
                    qa.b_2.g0(14),
                    c0_2.S,
                    null,
                    r_2.a,
                    null,
                    0L,
                    null,
                    null,
                    qa.b_2.g0(20),
                    16646105),
            new g0_2(
                    0L,
                    qa.b_2.g0(16),
                    c0_2.T,
                    null,
                    r_2.a,
                    null,
                    0L,
                    null,
                    null,
                    qa.b_2.g0(24),
                    16646105),
            new g0_2(
                    0L,
                    qa.b_2.g0(12),
                    c0_2.S,
                    null,
                    r_2.a,
                    null,
                    0L,
                    null,
                    null,
                    qa.b_2.g0(18),
                    16646105),
            8635
    );
}
