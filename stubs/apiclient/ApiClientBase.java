// Stand-in: Play services' GoogleApi under an invented name: runs a call on the API's client and hands back its task.
package apiclient;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import apis.ApiDescriptor;
import calls.TaskCall;

public abstract class ApiClientBase {
    public final Context context;
    public final ApiDescriptor api;
    public final ApiOptions options;
    public final ClientSettings settings;

    public ApiClientBase(Context context, ApiDescriptor api, ApiOptions options, ClientSettings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    // method is 0 for a read and 1 for a write; both run at once here.
    public final Task<Object> submit(int method, TaskCall call) {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        // Makes a new client for every call, where Play services reuses one connected client.
        call.call.execute(api.clientFactory.create(context, options), source);
        return source.getTask();
    }
}
