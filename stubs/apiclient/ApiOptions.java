// Stand-in: Play services' Api.ApiOptions under an invented name.
package apiclient;

public interface ApiOptions {
}
