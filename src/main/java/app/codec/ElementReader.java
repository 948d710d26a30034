/*
 * Declares the element-by-element read side of a structure, which is the type that
 * ValueReader.beginRead returns. Each typed read names the structure by its SerialDescriptor and
 * the element by an int index. serializersModule exposes a kotlinx.serialization SerializersModule
 * to callers.
 */
package app.codec;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.modules.SerializersModule;

public interface ElementReader {
    void endRead(SerialDescriptor descriptor);

    SerializersModule serializersModule();

    boolean readBooleanElement(SerialDescriptor descriptor, int index);

    byte readByteElement(SerialDescriptor descriptor, int index);

    char readCharElement(SerialDescriptor descriptor, int index);

    double readDoubleElement(SerialDescriptor descriptor, int index);

    int readElementIndex(SerialDescriptor descriptor);

    float readFloatElement(SerialDescriptor descriptor, int index);

    Object readNullableSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer,
                                           Object previousValue);

    int readIntElement(SerialDescriptor descriptor, int index);

    /**
     * Returns a ValueReader, so an inline element is read through the same single-value calls as a
     * top-level value.
     */
    ValueReader readInlineElement(SerialDescriptor descriptor, int index);

    long readLongElement(SerialDescriptor descriptor, int index);

    /**
     * Takes previousValue together with the deserializer.
     */
    Object readSerializableElement(SerialDescriptor descriptor, int index,
                                   DeserializationStrategy deserializer, Object previousValue);

    void finishRead();

    short readShortElement(SerialDescriptor descriptor, int index);

    String readStringElement(SerialDescriptor descriptor, int index);
}
