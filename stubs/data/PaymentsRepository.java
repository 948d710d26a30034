// Stand-in: Stripe's API repository (the Stripe API is not rebuilt): what it is built with; the nine-argument form fills in
// its defaults for the parts marked in the mask.
package data;

import android.content.Context;
import java.util.Collections;
import java.util.Set;

import async.WorkContext;
import logging.AppLogger;
import networking.RequestExecutor;

public final class PaymentsRepository {
    public final Context context;
    public final kotlin.jvm.functions.Function0 publishableKey;
    public final WorkContext workContext;
    public final Set productUsage;
    public final AnalyticsRequestFactory requestFactory;
    public final RequestExecutor executor;
    public final AppLogger logger;

    public PaymentsRepository(Context context, kotlin.jvm.functions.Function0 publishableKey, WorkContext workContext, Set productUsage,
            AnalyticsRequestFactory requestFactory, RequestExecutor executor, AppLogger logger) {
        this.context = context;
        this.publishableKey = publishableKey;
        this.workContext = workContext;
        this.productUsage = productUsage;
        this.requestFactory = requestFactory;
        this.executor = executor;
        this.logger = logger;
    }

    public PaymentsRepository(Context context, kotlin.jvm.functions.Function0 publishableKey, WorkContext workContext, Set productUsage,
            AnalyticsRequestFactory requestFactory, RequestExecutor executor, AppLogger logger, Object unused, int defaults) {
        // The default request factory gets an empty tag set even when productUsage is passed, and
        // the default executor gets its own IO context and logger; Stripe's defaults reuse the
        // repository's tags, context and logger instead.
        this(context, publishableKey,
                (defaults & 4) != 0 ? new WorkContext(kotlinx.coroutines.Dispatchers.getIO()) : workContext,
                (defaults & 8) != 0 ? Collections.emptySet() : productUsage,
                (defaults & 16) != 0 ? new AnalyticsRequestFactory(context, publishableKey, Collections.emptySet()) : requestFactory,
                (defaults & 32) != 0 ? new RequestExecutor(new AppLogger(false), new WorkContext(kotlinx.coroutines.Dispatchers.getIO())) : executor,
                (defaults & 64) != 0 ? new AppLogger(false) : logger);
    }
}
