// Stand-in: Play services' TaskApiCall builder under an invented name.
package remote;

import availability.ApiFeature;

public final class CallBuilder {
    public ApiFeature[] features;
    public RemoteCall call;
    public boolean autoResolve = true;
    public int methodKey;

    public CallBuilder build() {
        return this;
    }
}
