// Stand-in: Stripe's Google Pay repository (is Google Pay ready); a billing service, not rebuilt: never ready.
package googlepay;

public final class LauncherService {
    public boolean isReady() {
        return false;
    }
}
