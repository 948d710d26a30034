// Stand-in: the document a merged library writer writes (library not identified): its text.
package model;

public final class Document {
    public final String text;

    public Document(String text) {
        this.text = text;
    }
}
