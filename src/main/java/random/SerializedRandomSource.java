package random;

import java.io.Serializable;

/**
 * Replaced by {@link RandomSourceHolder#instance} when it is serialized.
 */


public final class SerializedRandomSource extends RandomProvider implements Serializable
{
    /**
     * Java serialization calls this, so the stream holds RandomSourceHolder.instance in place of
     * this object.
     */
    private final Object writeReplace() {
        return RandomSourceHolder.instance;
    }
}
