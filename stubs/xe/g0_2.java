// Stand-in: Stripe's StripeRequest (the Stripe API is not rebuilt): a URL (f) and its parameters.
package xe;

import java.util.Map;

public class g0_2 {
    public final String url;
    public final Map<String, Object> params;

    public g0_2(String url, Map<String, Object> params) {
        this.url = url;
        this.params = params;
    }

    public String f() {
        return url;
    }
}
