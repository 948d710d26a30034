// Stand-in: Play services' Api.ClientKey under an invented name.
package keys;

public final class ApiKeyToken {
    public ApiKeyToken(int kind) {
    }
}
