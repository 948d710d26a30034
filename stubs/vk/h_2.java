// Stand-in (Compose is not rebuilt here): runtime statics; x = composableLambda, a function object that calls the block.
package vk;

public final class h_2 {
    private h_2() {}

    /** composableLambda(composer, key, tracked, block): the block, callable as Function2 or Function3 */
    public static Lambda x(n0.m_2 composer, int key, Object block) {
        return new Lambda(block);
    }

    /** A composable lambda as the composer hands it on. */
    public static final class Lambda implements uj.e_2, uj.f_2 {
        public final Object block;

        public Lambda(Object block) {
            this.block = block;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object composer, Object changed) {
            return ((kotlin.jvm.functions.Function2<Object, Object, Object>) block).invoke(composer, changed);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object scope, Object composer, Object changed) {
            return ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) block).invoke(scope, composer, changed);
        }
    }
}
