// Stand-in: Stripe's GooglePayPaymentMethodLauncher.Config: which Google Pay environment the launcher uses.
package googlepay;

public final class LauncherConfig {
    public final boolean testEnvironment;

    public LauncherConfig(boolean testEnvironment) {
        this.testEnvironment = testEnvironment;
    }
}
