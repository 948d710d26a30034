// Stand-in: Stripe's CollectBankAccountContract.Args: the keys and the intent's client secret (d).
package zf;

public final class e_2 {
    public final String publishableKey;
    public final String stripeAccountId;
    public final String clientSecret;

    public e_2(String publishableKey, String stripeAccountId, String clientSecret) {
        this.publishableKey = publishableKey;
        this.stripeAccountId = stripeAccountId;
        this.clientSecret = clientSecret;
    }

    public String d() {
        return clientSecret;
    }
}
