// Stand-in (Compose is not rebuilt here): ui-text FontListFontFamily(fonts).
package d2;

public final class u_2 extends r_2 {
    public final java.util.List<?> fonts;

    public u_2(java.util.List<?> fonts) {
        this.fonts = fonts;
    }
}
