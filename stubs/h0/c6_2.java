// Stand-in (Compose is not rebuilt here): material Text (b) with its defaults: a leaf showing the text.
package h0;

public final class c6_2 {
    private c6_2() {}

    public static void b(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
                         Object fontFamily, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow,
                         boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, n0.m_2 composer,
                         int changed, int changed1, int defaults) {
        ((n0.d0_2) composer).emit(text);
    }
}
