// Stand-in: Tink's thread-local SecureRandom under an invented name.
package random;

import java.security.SecureRandom;

public final class SecureRandoms {
    /**
     * Each thread's SecureRandom starts unused, whereas Tink draws one long at creation to force
     * seeding.
     */
    public static final ThreadLocal<SecureRandom> LOCAL = ThreadLocal.withInitial(SecureRandom::new);
}
