// Stand-in: Play services' GoogleApi under an invented name: runs a call on the API's client and hands back its task.
package apiclient;

import android.content.Context;

import apis.ApiDescriptor;
import calls.TaskCall;
import tasks.TaskImpl;
import tasks.TaskSource;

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
    public final TaskImpl submit(int method, TaskCall call) {
        TaskSource source = new TaskSource();
        call.call.execute(api.clientFactory.create(context, options), source);
        return new TaskImpl(source.getTask());
    }
}
