// Stand-in: Retrofit's cancelling CompletableFuture under an invented name: cancelling it cancels the call.
package http;

import java.util.concurrent.CompletableFuture;

import retrofit2.Call;

public final class CallFuture extends CompletableFuture<Object> {
    private final Call<Object> call;

    public CallFuture(Call<Object> call) {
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
