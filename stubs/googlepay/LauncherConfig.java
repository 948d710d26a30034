// Stand-in: Stripe's GooglePayPaymentMethodLauncher.Config: the Google Pay environment and the merchant.
package googlepay;

public final class LauncherConfig {
    public final boolean testEnvironment;
    public final String merchantCountryCode;
    public final String merchantName;

    public LauncherConfig(boolean testEnvironment, String merchantCountryCode, String merchantName) {
        this.testEnvironment = testEnvironment;
        this.merchantCountryCode = merchantCountryCode;
        this.merchantName = merchantName;
    }
}
