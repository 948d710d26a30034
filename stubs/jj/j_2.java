// Stand-in: kotlin.Pair under its obfuscated name (Pair is final): a = first, b = second.
package jj;

/**
 * There is no equals, hashCode or toString, so two pairs with equal parts are not equal, unlike
 * kotlin.Pair, which is a data class.
 */
public final class j_2 {
    public final Object a;
    public final Object b;

    public j_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }
}
