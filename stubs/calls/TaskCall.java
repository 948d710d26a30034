// Stand-in: Play services' TaskApiCall under an invented name.
package calls;

import com.google.android.gms.common.Feature;

public final class TaskCall {
    public final RemoteCall call;
    public final Feature[] features;
    public final boolean autoResolve;
    public final int methodKey;

    public TaskCall(RemoteCall call, Feature[] features, boolean autoResolve, int methodKey) {
        this.call = call;
        this.features = features;
        this.autoResolve = autoResolve;
        this.methodKey = methodKey;
    }
}
