// Stand-in: Stripe's Dagger factory of the work context (coroutine context for I/O) from its module.
package ue;

public final class c_2 {
    private c_2() {
    }

    public static dagger.internal.Factory a(Object module) {
        return kotlinx.coroutines.Dispatchers::getIO;
    }
}
