// Stand-in: Retrofit's cancelling CompletableFuture under an invented name: cancelling it cancels the call.
package http;

import java.util.concurrent.CompletableFuture;

public final class CallFuture extends CompletableFuture<Object> {
    private final HttpCall call;

    public CallFuture(HttpCall call) {
        this.call = call;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) {
            call.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
