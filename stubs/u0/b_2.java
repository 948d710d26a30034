// Stand-in (Compose is not rebuilt here): runtime ComposableLambdaImpl; a = invoke with five arguments, the composer and the changed flags.
package u0;

public final class b_2 {
    public final kotlin.jvm.functions.Function7<Object, Object, Object, Object, Object, Object, Object, ?> block;

    public b_2(kotlin.jvm.functions.Function7<Object, Object, Object, Object, Object, Object, Object, ?> block) {
        this.block = block;
    }

    public Object a(Object p1, Object p2, Object p3, Object p4, Object p5, n0.m_2 composer, int changed) {
        return block.invoke(p1, p2, p3, p4, p5, composer, changed);
    }
}
