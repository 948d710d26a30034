// Stand-in (Compose is not rebuilt here): ui-text SystemFontFamily (the type of FontFamily.Default).
package d2;

public final class m_2 extends r_2 {}
