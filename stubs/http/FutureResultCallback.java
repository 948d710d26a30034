// Stand-in: Retrofit's future callbacks under an invented name: completes the future with the body of a
// successful response, else with the HTTP or network error.
package http;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public final class FutureResultCallback implements Callback<Object> {
    private final CallFuture future;

    public FutureResultCallback(int kind, Object adapter, CallFuture future) {
        // kind and adapter are ignored, so the future always gets the body and never the whole
        // Response.
        this.future = future;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        if (response.isSuccessful()) {
            future.complete(response.body());
        } else {
            future.completeExceptionally(new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable failure) {
        future.completeExceptionally(failure);
    }
}
