// Stand-in (Compose is not rebuilt here): foundation text selection Handle.
package e0;

public enum q0_2 {
    Cursor,
    SelectionStart,
    SelectionEnd
}
