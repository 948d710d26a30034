// Stand-in: Stripe's @IOContext work context: the coroutine context its requests run on.
package async;

import kotlin.coroutines.CoroutineContext;

public final class WorkContext {
    public final CoroutineContext context;

    public WorkContext(CoroutineContext context) {
        this.context = context;
    }
}
