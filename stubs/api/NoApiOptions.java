// Stand-in: Play services' Api.ApiOptions.NO_OPTIONS under an invented name.
package api;

public final class NoApiOptions {
    public static final NoApiOptions INSTANCE = new NoApiOptions();
}
