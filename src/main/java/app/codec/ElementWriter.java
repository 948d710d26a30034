package app.codec;

import pk.g_2;

/**
 * Writes the elements of a structured value; endWrite closes the structure.
 */
public interface ElementWriter {
    void endWrite(g_2 descriptor);

    void writeSerializableElement(g_2 descriptor, int index, ok.b_2 serializer, Object value);


    boolean shouldWriteElement(g_2 descriptor);
}
