package random;

import java.util.Random;

/**
 * Subclasses supply the actual Random, and RandomProvider picks which subclass is used.
 */
public abstract class RandomSource extends RandomProvider
{
    /**
     * The random number generator used by this instance.
     */
    public abstract Random getRandom();
}
