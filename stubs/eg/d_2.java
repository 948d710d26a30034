// Stand-in: Stripe's FinancialConnectionsPaymentsProxy: a = present(sessionSecret, publishableKey, stripeAccountId).
package eg;

public interface d_2 {
    void a(String financialConnectionsSessionSecret, String publishableKey, String stripeAccountId);
}
