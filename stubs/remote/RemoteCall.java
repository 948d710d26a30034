// Stand-in: Play services' RemoteCall under an invented name: the call run on a connected client.
package remote;

import client.ApiClient;

public interface RemoteCall {
    void accept(ApiClient client, Object result);
}
