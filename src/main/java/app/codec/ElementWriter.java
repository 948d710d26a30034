/*
 * Declares element-level writes handed out by ValueWriter.beginWrite, addressing each element by
 * descriptor and index, with endWrite closing the structure.
 */
package app.codec;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface ElementWriter {
    void endWrite(SerialDescriptor descriptor);

    void writeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value);


    boolean shouldWriteElement(SerialDescriptor descriptor);
}
