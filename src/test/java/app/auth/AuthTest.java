/*
 * Covers the auth adapters. AuthInfo is a value of state and public credential, and TaskHolder
 * exposes it to the PayPal SDK as an AuthenticationContext. TokenProviderAdapter picks its token
 * source by its leading int: 0 reads an AuthSuccess, 1 reads a TokenHolder, and 2 reads a
 * completed challenge and leaves headers and metadata unimplemented.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.appset.TaskHolder;
import kotlin.NotImplementedError;
import com.paypal.android.platform.authsdk.authcommon.ChallengeResult;
import com.paypal.android.platform.authsdk.authinterface.AuthenticationContext;
import com.paypal.android.platform.authsdk.authinterface.AuthenticationPrompt;
import com.paypal.android.platform.authsdk.authinterface.AuthenticationState;
import com.paypal.android.platform.authsdk.authinterface.AuthenticationTokensProvider;
import org.junit.Test;
import results.AuthSuccess;
import tokens.TokenHolder;

public class AuthTest {

    @Test
    public void authenticationContextIsAValueOfStateAndCredential() {
        AuthInfo remembered = new AuthInfo(AuthState.Remembered, "member@example.org");
        assertEquals(remembered, new AuthInfo(AuthState.Remembered, "member@example.org"));
        assertNotEquals(remembered, new AuthInfo(AuthState.LoggedIn, "member@example.org"));
        assertNotEquals(remembered, new AuthInfo(AuthState.Remembered, null));
        // The hash is the state's hash times 31 plus the credential's, with a null credential
        // adding 0. A null state is refused at construction with NullPointerException.
        assertEquals(AuthState.LoggedIn.hashCode() * 31, new AuthInfo(AuthState.LoggedIn, null).hashCode());
        assertThrows(NullPointerException.class, () -> new AuthInfo(null, "x"));
    }

    @Test
    public void authStateReachesTheSdkThroughTheContextAdapter() {
        // Each AuthState maps to the SDK state of the same name, and the credential passes through
        // unchanged. The prompt comes out as Login.
        AuthenticationContext loggedIn = new TaskHolder(new AuthInfo(AuthState.LoggedIn, "member@example.org"));
        assertEquals(AuthenticationState.LoggedIn, loggedIn.getAuthState());
        assertEquals("member@example.org", loggedIn.getPublicCredential());
        assertEquals(AuthenticationPrompt.Login, loggedIn.getLoginPrompt());
        assertEquals(AuthenticationState.Remembered,
                new TaskHolder(new AuthInfo(AuthState.Remembered, null)).getAuthState());
    }

    @Test
    public void tokensComeFromTheSourceTheVariantNames() {
        AuthenticationTokensProvider success = new TokenProviderAdapter(0, new AuthSuccess("access-1", "id-1"));
        assertEquals("access-1", success.getAccessToken());
        assertEquals("id-1", success.getIdToken());
        assertTrue(success.getAuthHeaders().isEmpty());
        assertTrue(success.getResultServiceMetadata().isEmpty());

        // A TokenHolder carries one token, so it answers as both the access token and the id
        // token.
        AuthenticationTokensProvider held = new TokenProviderAdapter(1, new TokenHolder("token-2"));
        assertEquals("token-2", held.getAccessToken());
        assertEquals("token-2", held.getIdToken());

        AuthenticationTokensProvider challenge = new TokenProviderAdapter(2,
                new ChallengeResult.Completed(new ChallengeResult.Tokens("access-3", "id-3")));
        assertEquals("access-3", challenge.getAccessToken());
        assertEquals("id-3", challenge.getIdToken());
        NotImplementedError error = assertThrows(NotImplementedError.class, challenge::getAuthHeaders);
        assertEquals("An operation is not implemented: Not yet implemented", error.getMessage());
        assertThrows(NotImplementedError.class, challenge::getResultServiceMetadata);
        assertThrows(UnsupportedOperationException.class, () -> success.getAuthHeaders().put("k", "v"));
    }
}
