// Stand-in: Stripe's network client; e = its logger.
package xe;

public final class o_2 {
    public final re.e_2 e;

    public o_2(re.e_2 logger) {
        this.e = logger;
    }
}
