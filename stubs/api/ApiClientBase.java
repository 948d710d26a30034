// Stand-in: Play services' GoogleApi under an invented name. Play services is not on this host, so every
// call fails as not connected (status 17), as it does on a device without it.
package api;

import android.content.Context;
import com.google.android.gms.common.api.Status;
import remote.CallBuilder;
import support.ApiDescriptor;
import tasks.TaskFactory;
import tasks.TaskResult;

public abstract class ApiClientBase {
    public ApiClientBase(Context context, ApiDescriptor api, NoApiOptions options, ApiSettings settings) {
    }

    public final TaskResult execute(int method, CallBuilder call) {
        return TaskFactory.failed(new ApiFailure(new Status(17, null)));
    }
}
