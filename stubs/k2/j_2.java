// Stand-in (Compose is not rebuilt here): ui-unit LayoutDirection.
package k2;

public enum j_2 {
    Ltr,
    Rtl
}
