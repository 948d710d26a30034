package app.codec;

import pk.g_2;

/**
 * Reads single values; beginRead opens a structure and returns its element-level reader.
 */
public interface ValueReader {
    ElementReader beginRead(g_2 descriptor);

    boolean readBoolean();

    byte readByte();

    char readChar();

    double readDouble();

    int readEnumIndex(g_2 descriptor);

    float readFloat();

    ValueReader readInline(g_2 descriptor);

    int readInt();

    boolean readNotNull();

    Object readSerializable(ok.a_2 deserializer);

    long readLong();

    short readShort();

    String readString();

    void skipValue();
}
