// Stand-in: settings of a merged library's document writer (library not identified).
package serial;

public final class WriterOptions {
    public String version = "1.0";
    public String indent = "";
    public String lineEnding = "\n";
    public boolean escaping;
}
