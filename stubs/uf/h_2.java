// Stand-in: Stripe's payment analytics request factory; c = createRequest(event, productUsage, sourceType, token) with its defaults (null ones are left out).
package uf;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class h_2 {
    public static xe.g0_2 c(h_2 factory, com.stripe.android.networking.PaymentAnalyticsEvent event, Set<String> productUsage,
                            String sourceType, Object token, int defaults) {
        // factory and defaults are never read; Stripe's factory also adds its own fields to these.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("event", event.name());
        if (productUsage != null && !productUsage.isEmpty()) {
            params.put("product_usage", new ArrayList<>(productUsage));
        }
        if (sourceType != null) {
            params.put("source_type", sourceType);
        }
        if (token != null) {
            params.put("token_type", token);
        }
        return new xe.g0_2(null, params);
    }
}
