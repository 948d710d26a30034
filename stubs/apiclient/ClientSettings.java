// Stand-in: Play services' GoogleApi.Settings under an invented name.
package apiclient;

public final class ClientSettings {
}
