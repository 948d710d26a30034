// Stand-in (Compose is not rebuilt here): ui Modifier, the chain of layout and drawing elements a composable takes.
package y0;

public interface o_2 {
    /** then(element) */
    default o_2 l(Object element) {
        return ((androidx.compose.ui.Modifier) this).then("then", element);
    }
}
