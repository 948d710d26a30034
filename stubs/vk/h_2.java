// Stand-in (Compose is not rebuilt here): merged statics; x = composableLambda (a function object that calls the block), a = AnimatedContent, V = materialize, z = composed.
package vk;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class h_2 {
    private h_2() {}

    /** composableLambda(composer, key, tracked, block): the block, callable as Function2 or Function3 */
    public static Lambda x(n0.m_2 composer, int key, Object block) {
        // composer and key are unused, and each call makes a new wrapper; Compose remembers one
        // under the key.
        return new Lambda(block);
    }

    /** Transition.AnimatedContent(modifier, transitionSpec, contentAlignment, contentKey) { content }: the target state's content */
    public static void a(u.s1_2 transition, y0.o_2 modifier, Function1<Object, Object> transitionSpec, y0.d_2 contentAlignment, Function1<Object, Object> contentKey,
                         Function4<Object, Object, Object, Object, Object> content, n0.m_2 composer, int changed, int defaults) {
        n0.d0_2 impl = (n0.d0_2) composer;
        // Only the target's content is composed, and modifier, transitionSpec and contentAlignment
        // are never read; Compose's AnimatedContent keeps the outgoing content composed while it
        // animates.
        Object target = transition.c.getValue();
        impl.h0(0);
        impl.startReplaceableGroup(contentKey.invoke(target).hashCode());
        content.invoke(new t.c0_2(), target, impl, 0);
        impl.endReplaceableGroup();
        impl.x();
    }

    /** materialize(modifier): composed elements stay as they are in the stand-in */
    public static y0.o_2 V(n0.m_2 composer, y0.o_2 modifier) {
        return modifier;
    }

    /** composed(modifier, inspectorInfo, factory) */
    public static androidx.compose.ui.Modifier z(y0.o_2 modifier, Object inspectorInfo, Object factory) {
        return ((androidx.compose.ui.Modifier) modifier).then("composed", factory);
    }

    /** A composable lambda as the composer hands it on. */
    public static final class Lambda implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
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
