// Stand-in: successful result of the PayPal auth SDK (not served; sign-in service): the tokens it hands out.
package results;

public final class AuthSuccess {
    public final String accessToken;
    public final String idToken;

    public AuthSuccess(String accessToken, String idToken) {
        this.accessToken = accessToken;
        this.idToken = idToken;
    }
}
