// Stand-in: Play services' BaseGmsClient under an invented name: the bound service interface.
package client;

public abstract class BaseClient implements ApiClient {
    public abstract Object getService();
}
