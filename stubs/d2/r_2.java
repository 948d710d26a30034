// Stand-in (Compose is not rebuilt here): ui-text FontFamily; a = FontFamily.Default.
package d2;

public final class r_2 {
    public static final r_2 a = new r_2();
}
