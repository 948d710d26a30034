// Stand-in: Play services' RemoteCall under an invented name: the call run on a connected client; it completes the task source.
package remote;

import client.AnyClient;

public interface RemoteRequest {
    void sendRequest(AnyClient client, Object taskSource);
}
