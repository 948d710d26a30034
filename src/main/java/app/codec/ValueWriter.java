/*
 * Declares the write side that mirrors ValueReader: single-value writes of primitives, strings,
 * nulls, enum indices and serializable objects. beginWrite opens a structure and returns an
 * ElementWriter for its elements, and writeInline returns another ValueWriter for an inline value.
 */
package app.codec;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.modules.SerializersModule;

public interface ValueWriter {
    ElementWriter beginWrite(SerialDescriptor descriptor);

    SerializersModule serializersModule();

    void writeBoolean(boolean value);

    void writeByte(byte value);

    void writeChar(char value);

    void writeDouble(double value);

    void writeEnumIndex(SerialDescriptor descriptor, int index);

    void writeFloat(float value);

    void writeInt(int value);

    ValueWriter writeInline(SerialDescriptor descriptor);

    void writeLong(long value);

    void writeNull();

    void writeSerializable(SerializationStrategy serializer, Object value);

    void writeShort(short value);

    void writeString(String value);
}
