// Stand-in: Play services' TaskApiCall.Builder under an invented name.
package calls;

import feature.ApiFeature;

public final class CallBuilder {
    public RemoteCall call;
    public ApiFeature[] features;
    public boolean autoResolve;
    public int methodKey;

    public TaskCall build() {
        return new TaskCall(call, features, autoResolve, methodKey);
    }
}
