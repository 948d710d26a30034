// Stand-in: Stripe's Dagger factory of the logger from its module and the enable-logging flag.
package ue;

public final class b_2 {
    private b_2() {
    }

    public static dagger.internal.Factory a(Object module, dagger.internal.Factory enableLogging) {
        return () -> re.e_2.of((Boolean) enableLogging.get());
    }
}
