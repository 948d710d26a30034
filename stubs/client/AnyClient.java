// Stand-in: Play services' Api.AnyClient under an invented name.
package client;

public interface AnyClient {
}
