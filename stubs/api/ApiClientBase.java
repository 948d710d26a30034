// Stand-in: Play services' GoogleApi under an invented name. Play services is not on this host, so every
// call fails as not connected (status 17), as it does on a device without it.
package api;

import android.content.Context;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import remote.CallBuilder;
import support.ApiDescriptor;

public abstract class ApiClientBase {
    public ApiClientBase(Context context, ApiDescriptor api, NoApiOptions options, ApiSettings settings) {
    }

    public final Task<Object> execute(int method, CallBuilder call) {
        return Tasks.forException(new ApiException(new Status(17, null)));
    }
}
