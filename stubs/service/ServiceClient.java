// Stand-in: Play services' connected client under an invented name: the service proxy it holds.
package service;

public final class ServiceClient implements client.AnyClient {
    private final ServiceProxy service;

    public ServiceClient(ServiceProxy service) {
        this.service = service;
    }

    public Object getService() {
        return service;
    }
}
