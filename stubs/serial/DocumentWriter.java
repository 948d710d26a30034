// Stand-in: a merged library's document writer (library not identified): writes the document's text.
package serial;

import java.io.BufferedWriter;
import java.io.IOException;
import model.Document;

public final class DocumentWriter {
    public final BufferedWriter out;

    public DocumentWriter(BufferedWriter out, String version, String indent, String lineEnding, boolean escaping) {
        this.out = out;
    }

    public void write(Document document) throws IOException {
        out.write(document.text);
    }

    public void finish() throws IOException {
    }
}
