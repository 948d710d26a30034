// Stand-in (Compose is not rebuilt here): ui-text TextFieldValue: a = text, b = selection (TextRange, start high, end low), c = composition (or null).
package e2;

public final class e0_2 {
    public final y1.f_2 a;
    public final long b;
    public final Object c;

    public e0_2(y1.f_2 text, long selection, Object composition) {
        this.a = text;
        this.b = selection;
        this.c = composition;
    }
}
