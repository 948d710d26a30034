package random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

/**
 * A platform dependent source of default pseudo-random number generator used for API level 33 and lower.
 */

public final class PlatformRandomSource extends RandomSource
{
    public final ThreadLocal<Random> storage = ThreadLocal.withInitial(Random::new);

    @Override
    public final Random getRandom()
    {
        Random random = this.storage.get();
        Intrinsics.checkNotNullExpressionValue(random, "implStorage.get()");
        return random;
    }
}
