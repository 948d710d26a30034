// Stand-in: R8-outlined helpers; p = (Float.hashCode(value) + accumulator) * multiplier; G = set the compound key hash; L = end a layout.
package l;

public final class d_2 {
    private d_2() {}

    public static int p(float value, int accumulator, int multiplier) {
        return (Float.hashCode(value) + accumulator) * multiplier;
    }

    /** updateRememberedValue(hash); apply(hash, setter) */
    public static void G(int hash, n0.d0_2 composer, int value, kotlin.jvm.functions.Function2<?, ?, ?> setter) {
        composer.s0(hash);
        e0.n1_2.C(composer, value, setter);
    }

    /** endReplaceableGroup; endNode; endReplaceableGroup; endReplaceableGroup */
    public static void L(n0.d0_2 composer, boolean first, boolean node, boolean third, boolean fourth) {
        composer.t(first);
        composer.t(node);
        composer.t(third);
        composer.t(fourth);
    }
}
