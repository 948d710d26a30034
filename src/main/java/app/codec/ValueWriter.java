package app.codec;

import pk.g_2;

/**
 * Writes single values; beginWrite opens a structure for element writes, and writeInline returns
 * the writer for an inline value.
 */
public interface ValueWriter {
    ElementWriter beginWrite(g_2 descriptor);

    uk.a_2 serializersModule();

    void writeBoolean(boolean value);

    void writeByte(byte value);

    void writeChar(char value);

    void writeDouble(double value);

    void writeEnumIndex(g_2 descriptor, int index);

    void writeFloat(float value);

    void writeInt(int value);

    ValueWriter writeInline(g_2 descriptor);

    void writeLong(long value);

    void writeNull();

    void writeSerializable(ok.b_2 serializer, Object value);

    void writeShort(short value);

    void writeString(String value);
}
