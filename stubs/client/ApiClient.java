// Stand-in: Play services' Api.Client under an invented name.
package client;

public interface ApiClient {
}
