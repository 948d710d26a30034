// Stand-in: Play services' TaskApiCall.Builder under an invented name.
package calls;

import com.google.android.gms.common.Feature;

public final class CallBuilder {
    public RemoteCall call;
    public Feature[] features;
    public boolean autoResolve;
    public int methodKey;

    public TaskCall build() {
        // Nothing checks that call was set, whereas Play services' TaskApiCall.Builder rejects a
        // build with no execute callback.
        return new TaskCall(call, features, autoResolve, methodKey);
    }
}
