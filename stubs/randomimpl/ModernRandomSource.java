// Stand-in: kotlin-stdlib's PlatformThreadLocalRandom (API 34 and up): the platform's ThreadLocalRandom.
package randomimpl;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ModernRandomSource extends random.RandomSource {
    @Override
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
