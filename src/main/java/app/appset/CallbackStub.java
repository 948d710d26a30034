/*
 * Binder callback for one AppSet ID request: it keeps the TaskCompletionSource and registers under
 * the IAppSetIdCallback descriptor.
 */
package app.appset;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class CallbackStub extends CallbackBinder {
    public final TaskCompletionSource<Object> callback;

    public CallbackStub(TaskCompletionSource<Object> callback) {
        this.callback = callback;
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }
}
