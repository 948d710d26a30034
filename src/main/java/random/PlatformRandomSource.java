package random;

import java.util.Random;

import qg.b_2;

/**
 * A platform dependent source of default pseudo-random number generator used for API level 33 and lower.
 */

public final class PlatformRandomSource extends RandomSource
{
    public final ThreadLocal<Random> storage = ThreadLocal.withInitial(Random::new);

    @Override
    public final Random getRandom()
    {
        // The stored object is cast to Random. Any other type fails with ClassCastException.
        Object o = this.storage.get();
        b_2.e0(o, "implStorage.get()");
        return (Random)o;
    }
}
