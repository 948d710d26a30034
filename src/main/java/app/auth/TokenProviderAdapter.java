package app.auth;

import com.paypal.android.platform.authsdk.authcommon.ChallengeResult;
import com.paypal.android.platform.authsdk.authinterface.AuthenticationTokensProvider;

import java.util.Map;

import kotlin.NotImplementedError;
import kotlin.collections.MapsKt;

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
        // Variants 0 and 1 return the same shared empty map; any other variant throws
        // NotImplementedError.
        Map map = MapsKt.emptyMap();
        switch (this.variant) {
            case 0:
                return map;
            case 1:
                return map;
            default:
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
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
        // Same as getAuthHeaders: one shared map for variants 0 and 1, NotImplementedError otherwise.
        Map map = MapsKt.emptyMap();
        switch (this.variant) {
            case 0:
                return map;
            case 1:
                return map;
            default:
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
        }
    }
}
