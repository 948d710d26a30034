// Stand-in: kotlin-stdlib's Random.Default.Serialized: what the default random source is written as; it reads back as that source.
package random;

import java.io.Serializable;

public final class RandomSourceHolder implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final RandomSourceHolder instance = new RandomSourceHolder();

    private RandomSourceHolder() {
    }

    private Object readResolve() {
        return RandomProvider.instance;
    }
}
