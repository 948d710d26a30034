// Stand-in: Play services' client bound to the app-set service (the service itself is not on this host).
package app.appset;

import client.BaseClient;

public final class AppSetServiceClient extends BaseClient {
    private final AppSetServiceProxy service;

    public AppSetServiceClient(AppSetServiceProxy service) {
        this.service = service;
    }

    @Override
    public Object getService() {
        return service;
    }
}
