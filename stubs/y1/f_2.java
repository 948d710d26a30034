// Stand-in (Compose is not rebuilt here): ui-text AnnotatedString; a = the text (span styles are not kept).
package y1;

public final class f_2 {
    public final String a;

    public f_2(String text, java.util.List spanStyles, int defaults) {
        this.a = text;
    }
}
