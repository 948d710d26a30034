// Stand-in: Play services' Api under an invented name: its name and the factory of its client.
package apis;

import android.content.Context;

import apiclient.ApiOptions;
import connection.ConnectionClient;

public final class ApiDescriptor {
    public interface ClientFactory {
        ConnectionClient create(Context context, ApiOptions options);
    }

    public final String name;
    public final ClientFactory clientFactory;

    public ApiDescriptor(String name, ClientFactory clientFactory) {
        this.name = name;
        this.clientFactory = clientFactory;
    }
}
