// Stand-in: Play services' TaskApiCall builder under an invented name.
package remote;

import com.google.android.gms.common.Feature;

public final class CallBuilder {
    public Feature[] features;
    public RemoteCall call;
    public boolean autoResolve = true;
    public int methodKey;

    public CallBuilder build() {
        // Returns the builder itself with no check, unlike TaskApiCall.Builder.build, which
        // requires the call to be set.
        return this;
    }
}
