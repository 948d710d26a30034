// Stand-in: kotlin.Result in its boxed form under its obfuscated name (Result's box method is synthetic, so Java can't make one): holds the outcome, a value or a failure.
package jj;

/**
 * Equality is by identity here, whereas two kotlin.Result boxes that hold equal outcomes are
 * equal.
 */
public final class l_2 {
    public final Object value;

    public l_2(Object value) {
        this.value = value;
    }
}
