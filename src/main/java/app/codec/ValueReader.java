/*
 * Declares single-value reads of primitives, strings, enum indices and serializable objects.
 * beginRead opens a structure and returns an ElementReader for its elements, while readInline
 * returns another ValueReader.
 */
package app.codec;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface ValueReader {
    ElementReader beginRead(SerialDescriptor descriptor);

    boolean readBoolean();

    byte readByte();

    char readChar();

    double readDouble();

    int readEnumIndex(SerialDescriptor descriptor);

    float readFloat();

    ValueReader readInline(SerialDescriptor descriptor);

    int readInt();

    boolean readNotNull();

    Object readSerializable(DeserializationStrategy deserializer);

    long readLong();

    short readShort();

    String readString();

    void skipValue();
}
