// Stand-in: Stripe's AttachFinancialConnectionsSession use case over the API repository; b is its companion.
package yf;

public final class c_2 {
    public static final Object b = new Object();
    public final uf.u0_2 a;

    public c_2(uf.u0_2 repository) {
        this.a = repository;
    }
}
