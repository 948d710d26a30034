package app.appset;

import tasks.TaskSource;

public final class CallbackStub extends CallbackBinder {
    public final TaskSource callback;

    public CallbackStub(TaskSource callback) {
        this.callback = callback;
        // Registers this stub under the callback interface descriptor.
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }
}
