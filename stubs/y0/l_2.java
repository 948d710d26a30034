// Stand-in (Compose is not rebuilt here): ui Modifier.Companion holder; c = the empty Modifier.
package y0;

public final class l_2 {
    private l_2() {}

    public static final androidx.compose.ui.Modifier c = androidx.compose.ui.Modifier.Companion;
}
