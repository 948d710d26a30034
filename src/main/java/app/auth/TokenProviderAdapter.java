package app.auth;

import adapters.UserListAdapter;

import checks.Preconditions;

import com.google.android.gms.internal.ads.x21;
import com.paypal.android.platform.authsdk.authcommon.ChallengeResult;
import com.paypal.android.platform.authsdk.authinterface.AuthenticationTokensProvider;

import java.util.Map;

import results.AuthSuccess;

import tokens.TokenHolder;

/**
 * Supplies tokens from one of three sources, selected by {@code variant}:
 * 0 for an {@link AuthSuccess}, 1 for a {@link TokenHolder}, anything else for a completed {@link ChallengeResult}.
 */
public final class TokenProviderAdapter implements AuthenticationTokensProvider {
    public final int variant;
    public final Object source;

    /**
     * variant must match the runtime type of source, or the getters throw ClassCastException.
     */
    public TokenProviderAdapter(int variant, Object source) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final String getAccessToken() {
        int i = this.variant;
        Object obj = this.source;
        switch (i) {
            case 0:
                return ((AuthSuccess) obj).accessToken;
            case 1:
                // For a TokenHolder, the access token and the ID token are the same value.
                return ((TokenHolder) obj).token.value;
            default:
                // A ChallengeResult that is not Completed fails this cast.
                return ((ChallengeResult.Completed) ((ChallengeResult) obj)).getData().getUserAccessToken();
        }
    }

    @Override
    public final Map getAuthHeaders() {
        // Variants 0 and 1 return the same shared UserListAdapter.map; any other variant throws
        // x21.
        UserListAdapter map = UserListAdapter.map;
        switch (this.variant) {
            case 0:
                return map;
            case 1:
                return map;
            default:
                throw new x21(Preconditions.buildMessage("Not yet implemented", "An operation is not implemented: "));
        }
    }

    @Override
    public final String getIdToken() {
        int i = this.variant;
        Object obj = this.source;
        switch (i) {
            case 0:
                return ((AuthSuccess) obj).idToken;
            case 1:
                return ((TokenHolder) obj).token.value;
            default:
                return ((ChallengeResult.Completed) ((ChallengeResult) obj)).getData().getIdToken();
        }
    }

    @Override
    public final Map getResultServiceMetadata() {
        // Same as getAuthHeaders: one shared map for variants 0 and 1, x21 otherwise.
        UserListAdapter map = UserListAdapter.map;
        switch (this.variant) {
            case 0:
                return map;
            case 1:
                return map;
            default:
                throw new x21(Preconditions.buildMessage("Not yet implemented", "An operation is not implemented: "));
        }
    }
}
