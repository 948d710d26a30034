// Stand-in: R8-merged static facade of Bouncy Castle's RainbowUtil and Arrays; hands on to them.
// Also the base of foundation's drag events (checkout.ui) and Compose runtime's mutableStateOf (M0) and snapshotFlow (W0).
package dd;

import org.bouncycastle.pqc.crypto.rainbow.util.RainbowUtil;
import org.bouncycastle.util.Arrays;

public class f_2 {
    public f_2() {
    }

    public static boolean l0(short[][] left, short[][] right) {
        return RainbowUtil.equals(left, right);
    }

    public static boolean k0(short[] left, short[] right) {
        return RainbowUtil.equals(left, right);
    }

    public static byte[][] Q(short[][] values) {
        return RainbowUtil.convertArray(values);
    }

    public static byte[] O(short[] values) {
        return RainbowUtil.convertArray(values);
    }

    public static short[] K(short[] values) {
        return Arrays.clone(values);
    }

    public static int A0(short[][] values) {
        return Arrays.hashCode(values);
    }

    public static int z0(short[] values) {
        return Arrays.hashCode(values);
    }

    public static int y0(int[] values) {
        return Arrays.hashCode(values);
    }

    /** mutableStateOf(value, policy) */
    public static n0.s1_2 M0(Object value, n0.t3 policy) {
        // Ignores the policy, unlike Compose, where the policy decides whether a written value
        // counts as a change.
        return new n0.s1_2(value);
    }

    /** snapshotFlow(block) */
    public static <T> kotlinx.coroutines.flow.Flow<T> W0(kotlin.jvm.functions.Function0<? extends T> block) {
        return n0.s1_2.snapshotFlow(block);
    }

    /** Stripe SimpleDialogElementUI(title, message, confirm, dismiss, destructive, onConfirm, onDismiss) (renderer): shows the title */
    public static void v(String title, String message, String confirmText, String dismissText, boolean destructive,
                         kotlin.jvm.functions.Function0<?> onConfirm, kotlin.jvm.functions.Function0<?> onDismiss,
                         n0.m_2 composer, int changed, int defaults) {
        ((n0.d0_2) composer).emit(title);
    }

    /** Crossfade(targetState, modifier, animationSpec, label) { content }: with no frames to run, the target's content */
    public static void c(Object targetState, y0.o_2 modifier, u.c0_2 animationSpec, String label,
                         kotlin.jvm.functions.Function3<Object, ? super n0.m_2, ? super Integer, ?> content, n0.m_2 composer,
                         int changed, int defaults) {
        n0.d0_2 impl = (n0.d0_2) composer;
        impl.h0(0);
        // Composes only the target, unlike Compose, which keeps the outgoing content composed
        // while it fades.
        content.invoke(targetState, impl, 0);
        impl.x();
    }

    /** Transition.Crossfade(modifier, animationSpec, contentKey) { content }: the target state's content */
    public static void d(u.s1_2 transition, y0.o_2 modifier, u.c0_2 animationSpec, kotlin.jvm.functions.Function1<Object, ?> contentKey,
                         kotlin.jvm.functions.Function3<Object, ? super n0.m_2, ? super Integer, ?> content, n0.m_2 composer,
                         int changed, int defaults) {
        Object target = transition.c.getValue();
        n0.d0_2 impl = (n0.d0_2) composer;
        impl.h0(0);
        impl.startReplaceableGroup(java.util.Objects.hashCode(contentKey.invoke(target)));
        // Only the target's content is composed, unlike Compose, which composes each fading state
        // under its own key.
        content.invoke(target, impl, 0);
        impl.endReplaceableGroup();
        impl.x();
    }

    /** LazyLayoutPrefetcher(prefetchState, itemContentFactory, subcomposeLayoutState): nothing to prefetch without frames; keeps its group */
    public static void o(a0.e0_2 prefetchState, a0.t_2 factory, q1.e1_2 layoutState, n0.m_2 composer, int changed) {
        n0.d0_2 impl = (n0.d0_2) composer;
        // Prefetches nothing, unlike Compose, which composes upcoming items ahead of time.
        impl.h0(0);
        impl.x();
    }
}
