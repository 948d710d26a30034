// Stand-in: Stripe's GooglePayPaymentMethodLauncherContract.Args: the launcher's config and the amount asked for.
package googlepay;

public final class LauncherArgs {
    public final LauncherConfig config;
    public final String currencyCode;
    public final long amount;

    public LauncherArgs(LauncherConfig config, String currencyCode, long amount) {
        this.config = config;
        this.currencyCode = currencyCode;
        this.amount = amount;
    }
}
