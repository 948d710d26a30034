// Stand-in: Play services' Api (name, client builder, client key) under an invented name.
package support;

import clients.ClientFactory;
import keys.ApiKeyToken;

public final class ApiDescriptor {
    /**
     * Drops all three, where Play services' Api keeps them.
     */
    public ApiDescriptor(String name, ClientFactory clientFactory, ApiKeyToken clientKey) {
    }
}
