// Stand-in: Play services' RemoteCall under an invented name: the call run on a connected client; it completes the task source.
package calls;

public interface RemoteCall {
    void execute(connection.ConnectionClient client, Object result);
}
