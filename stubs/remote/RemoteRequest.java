// Stand-in: Play services' RemoteCall under an invented name: the call run on a connected client; it completes the task source.
package remote;

import client.CoursesAdapter;

public interface RemoteRequest {
    void sendRequest(CoursesAdapter client, Object taskSource);
}
