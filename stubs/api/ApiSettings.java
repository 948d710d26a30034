// Stand-in: Play services' GoogleApi.Settings under an invented name.
package api;

public final class ApiSettings {
    public static final ApiSettings DEFAULT = new ApiSettings();
}
