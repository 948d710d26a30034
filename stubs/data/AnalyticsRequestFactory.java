// Stand-in: Stripe's payment analytics request factory: the context, the key supplier and the product usage tags.
package data;

import android.content.Context;
import java.util.Set;

public final class AnalyticsRequestFactory {
    public final Context context;
    public final kotlin.jvm.functions.Function0 publishableKey;
    public final Set productUsage;

    public AnalyticsRequestFactory(Context context, kotlin.jvm.functions.Function0 publishableKey, Set productUsage) {
        this.context = context;
        this.publishableKey = publishableKey;
        this.productUsage = productUsage;
    }
}
