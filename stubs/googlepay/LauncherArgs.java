// Stand-in: Stripe's GooglePayPaymentMethodLauncherContract.Args: the launcher's config.
package googlepay;

public final class LauncherArgs {
    public final LauncherConfig config;

    public LauncherArgs(LauncherConfig config) {
        this.config = config;
    }
}
