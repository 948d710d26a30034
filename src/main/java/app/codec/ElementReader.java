package app.codec;

import pk.g_2;

import rk.u0_2;
import rk.w0_2;

/**
 * Reads the elements of a structured value, each named by a descriptor and an element index;
 * endRead closes the structure.
 */
public interface ElementReader {
    void endRead(g_2 descriptor);

    uk.a_2 serializersModule();

    boolean readBooleanElement(g_2 descriptor, int index);

    byte readByteElement(w0_2 descriptor, int index);

    char readCharElement(w0_2 descriptor, int index);

    double readDoubleElement(w0_2 descriptor, int index);

    int readElementIndex(g_2 descriptor);

    float readFloatElement(w0_2 descriptor, int index);

    /**
     * The previous value is passed in with the deserializer.
     */
    Object readNullableSerializableElement(u0_2 descriptor, int index, ok.b_2 deserializer,
                                           Object previousValue);

    int readIntElement(g_2 descriptor, int index);

    ValueReader readInlineElement(w0_2 descriptor, int index);

    long readLongElement(g_2 descriptor, int index);

    Object readSerializableElement(g_2 descriptor, int index,
                                   ok.a_2 deserializer, Object previousValue);

    void finishRead();

    short readShortElement(w0_2 descriptor, int index);

    String readStringElement(g_2 descriptor, int index);
}
