// Stand-in (Compose is not rebuilt here): ui-text FontFamily; a = FontFamily.Default.
package d2;

public class r_2 {
    public static final m_2 a = new m_2();
}
