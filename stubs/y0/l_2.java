// Stand-in (Compose is not rebuilt here): ui Modifier.Companion; c = the empty Modifier.
package y0;

public final class l_2 implements androidx.compose.ui.Modifier {
    public static final l_2 c = new l_2();

    @Override
    public java.util.List<kotlin.Pair<String, Object>> getElements() {
        return java.util.Collections.emptyList();
    }
}
