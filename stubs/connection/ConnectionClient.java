// Stand-in: Play services' Api.Client under an invented name.
package connection;

public interface ConnectionClient {
}
