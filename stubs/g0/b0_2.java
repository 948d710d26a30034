// Stand-in (Compose is not rebuilt here): foundation TextFieldSelectionManager as a magnifier source.
package g0;

public class b0_2 {

    /** the text field value */
    public e2.e0_2 value;
    /** the handle being dragged (a Handle state) */
    public n0.m1_2 n;
    /** where it is dragged (an Offset state) */
    public n0.m1_2 o;
    /** the offset mapping */
    public e2.p_2 b;
    /** the text field state, or null */
    public FieldState d;

    /** value */
    public e2.e0_2 j() {
        return value;
    }

    /** TextFieldState: a = the text, c() = the layout result (a) and its coordinates (b), g = the inner text field coordinates. */
    public static class FieldState {
        public y1.f_2 a;
        public androidx.compose.ui.layout.LayoutCoordinates g;
        public Layout layout;

        public Layout c() {
            return layout;
        }
    }

    public static class Layout {
        public androidx.compose.ui.text.TextLayoutResult a;
        public androidx.compose.ui.layout.LayoutCoordinates b;
    }
}
