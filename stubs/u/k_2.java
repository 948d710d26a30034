// Stand-in: R8-outlined helper; n = run the materializer with the skippable updater, then start a replaceable group;
// p = the name of a CoroutineName element (null without one).
package u;

public final class k_2 {
    private k_2() {}

    @SuppressWarnings("unchecked")
    public static void n(int changed, kotlin.jvm.functions.Function3<?, ?, ?, ?> materializer, n0.u2_2 updater, n0.d0_2 composer, int key) {
        ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) materializer).invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }

    public static String p(Object element) {
        return element == null ? null : ((kotlinx.coroutines.CoroutineName) element).getName();
    }
}
