// Stand-in: Stripe's CreateFinancialConnectionsSession use case over the API repository.
package yf;

public final class g_2 {
    public final uf.u0_2 a;

    public g_2(uf.u0_2 repository) {
        this.a = repository;
    }

    public String create(String clientSecret) {
        return a.createSession(clientSecret);
    }
}
