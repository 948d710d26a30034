// Stand-in: Play services' TaskApiCall under an invented name.
package calls;

import feature.ApiFeature;

public final class TaskCall {
    public final RemoteCall call;
    public final ApiFeature[] features;
    public final boolean autoResolve;
    public final int methodKey;

    public TaskCall(RemoteCall call, ApiFeature[] features, boolean autoResolve, int methodKey) {
        this.call = call;
        this.features = features;
        this.autoResolve = autoResolve;
        this.methodKey = methodKey;
    }
}
