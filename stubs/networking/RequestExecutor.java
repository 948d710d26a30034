// Stand-in: Stripe's analytics request executor (an outside service, not rebuilt): its logger and work context.
package networking;

import async.WorkContext;
import logging.AppLogger;

public final class RequestExecutor {
    public final AppLogger logger;
    public final WorkContext workContext;

    public RequestExecutor(AppLogger logger, WorkContext workContext) {
        this.logger = logger;
        this.workContext = workContext;
    }
}
