// Stand-in (Compose is not rebuilt here): ui composition locals; e = LocalDensity (1), h = LocalFontFamilyResolver, k = LocalLayoutDirection (Ltr);
// a = ProvideAndroidCompositionLocals / ProvideCommonCompositionLocals: the content runs in a group (the locals keep their defaults).
package androidx.compose.ui.platform;

public final class m1_2 {
    private m1_2() {}

    /**
     * Read without a provider, these give density 1, a new resolver and Ltr, where Compose throws
     * for all three.
     */
    public static final n0.r3_2 e = new n0.r3_2(() -> (k2.b_2) () -> 1f);
    public static final n0.r3_2 h = new n0.r3_2(d2.s_2::new);
    public static final n0.r3_2 k = new n0.r3_2(() -> k2.j_2.Ltr);

    public static void a(AndroidComposeView view, d1_2 locals, kotlin.jvm.functions.Function2<?, ?, ?> content, n0.m_2 composer, int changed) {
        provide(content, composer);
    }

    public static void a(node.Owner owner, s2_2 uriHandler, kotlin.jvm.functions.Function2<?, ?, ?> content, n0.m_2 composer, int changed) {
        provide(content, composer);
    }

    @SuppressWarnings("unchecked")
    private static void provide(kotlin.jvm.functions.Function2<?, ?, ?> content, n0.m_2 composer) {
        n0.d0_2 impl = (n0.d0_2) composer;
        impl.startReplaceableGroup(0);
        ((kotlin.jvm.functions.Function2<Object, Object, Object>) content).invoke(impl, 0);
        impl.endReplaceableGroup();
    }
}
