// Stand-in (Compose is not rebuilt here): runtime ComposableLambdaImpl: calls its block with the arguments, the composer and the changed flags.
package u0;

import kotlin.jvm.functions.Function3;

public final class b_2 implements Function3<Object, Object, Object, Object> {
    public final kotlin.Function<?> block;

    public b_2(kotlin.Function<?> block) {
        this.block = block;
    }

    /** invoke(p1, composer, changed) */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p1, Object composer, Object changed) {
        // All three invoke forms only forward the call; Compose's ComposableLambdaImpl also opens
        // a restart group and adds a changed bit for the lambda itself.
        return ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) block).invoke(p1, composer, changed);
    }

    /** invoke(p1, p2, p3, composer, changed) */
    @SuppressWarnings("unchecked")
    public Object c(Object p1, Object p2, Object p3, n0.m_2 composer, int changed) {
        return ((kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object>) block).invoke(p1, p2, p3, composer, changed);
    }

    /** invoke(p1 .. p5, composer, changed) */
    @SuppressWarnings("unchecked")
    public Object a(Object p1, Object p2, Object p3, Object p4, Object p5, n0.m_2 composer, int changed) {
        return ((kotlin.jvm.functions.Function7<Object, Object, Object, Object, Object, Object, Object, Object>) block)
                .invoke(p1, p2, p3, p4, p5, composer, changed);
    }
}
