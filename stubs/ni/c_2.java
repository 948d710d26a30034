// Stand-in: dagger.internal.DoubleCheck under its obfuscated name; b = provider (hands on to Dagger).
package ni;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class c_2 {
    private c_2() {
    }

    public static dagger.internal.Factory b(dagger.internal.Factory delegate) {
        Provider<Object> provider = DoubleCheck.provider((Provider<Object>) delegate);
        return provider::get;
    }
}
