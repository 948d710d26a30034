// Stand-in: Stripe's factory of API clients from its key suppliers (publishable key, connected account).
package networking;

public final class ClientFactory {
    public final kotlin.jvm.functions.Function0 publishableKey;
    public final kotlin.jvm.functions.Function0 stripeAccountId;

    public ClientFactory(kotlin.jvm.functions.Function0 publishableKey, kotlin.jvm.functions.Function0 stripeAccountId) {
        this.publishableKey = publishableKey;
        this.stripeAccountId = stripeAccountId;
    }
}
