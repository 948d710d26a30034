// Stand-in (Compose is not rebuilt here): ui-text TransformedText(text, offsetMapping).
package e2;

public final class n0_2 {
    public final y1.f_2 text;
    public final p_2 offsetMapping;

    public n0_2(y1.f_2 text, p_2 offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
