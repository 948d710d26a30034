// Stand-in (Compose is not rebuilt here): ui composition locals; e = LocalDensity (1), h = LocalFontFamilyResolver, k = LocalLayoutDirection (Ltr).
package androidx.compose.ui.platform;

public final class m1_2 {
    private m1_2() {}

    public static final n0.r3_2 e = new n0.r3_2(() -> (k2.b_2) () -> 1f);
    public static final n0.r3_2 h = new n0.r3_2(d2.s_2::new);
    public static final n0.r3_2 k = new n0.r3_2(() -> k2.j_2.Ltr);
}
