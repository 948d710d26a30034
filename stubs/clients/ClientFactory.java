// Stand-in: Play services' Api.AbstractClientBuilder under an invented name (the service client is not rebuilt).
package clients;

public final class ClientFactory {
    public ClientFactory(int kind) {
    }
}
