/*
 * Accumulates everything written into one StringBuilder, and toString returns its contents as a
 * String. close and flush do nothing, so writing can continue after them.
 */
package app.io;

import java.io.Serializable;
import java.io.Writer;

public final class StringBuilderWriter extends Writer implements Serializable {

    public final StringBuilder buffer;

    public StringBuilderWriter() {
        super();
        this.buffer = new StringBuilder(4);
    }

    public void close() {
    }

    public void flush() {
    }

    /**
     * <p>Returns a {@code String} representation of the written data.</p>
     * 
     * @return the contents of the buffer as a {@code String}
     */
    public String toString() {
        return this.buffer.toString();
    }

    public void write(String str) {
        // A null String is skipped and nothing is appended.
        if(str != null) {
            this.buffer.append(str);
        }
    }

    public void write(char[] cbuf, int off, int len) {
        // A null array is skipped, while a bad off or len range is still rejected by
        // StringBuilder.append.
        if(cbuf != null) {
            this.buffer.append(cbuf, off, len);
        }

    }

    public Writer append(CharSequence value) {
        // Unlike write, a null value here goes straight to StringBuilder.append, which appends the
        // four characters null.
        this.buffer.append(value);
        return this;
    }

    public Writer append(CharSequence value, int start, int end) {
        this.buffer.append(value, start, end);
        return this;
    }

    public Writer append(char value) {
        this.buffer.append(value);
        return this;
    }
}
