package app.auth;

import kotlin.jvm.internal.Intrinsics;

public final class AuthInfo {
    public final AuthState authState;
    public final String publicCredential;

    /**
     * authState must be non-null; the credential may be null, and equals and hashCode both allow
     * for that.
     */
    public AuthInfo(AuthState authState, String str) {
        Intrinsics.checkNotNullParameter(authState, "authState");
        this.authState = authState;
        this.publicCredential = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthInfo)) {
            return false;
        }
        AuthInfo authenticationContext = (AuthInfo) other;
        // Reference comparison is enough because AuthState is an enum.
        if (this.authState != authenticationContext.authState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publicCredential, authenticationContext.publicCredential)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null credential adds nothing, e.g. (LoggedIn, null) hashes to LoggedIn.hashCode() *
        // 31.
        int hashCode = this.authState.hashCode() * 31;
        String str = this.publicCredential;
        if (str == null) {
            return hashCode;
        }
        return hashCode + str.hashCode();
    }

    @Override
    public final String toString() {
        return "AuthenticationContext(authState=" + this.authState + ", publicCredential=" + this.publicCredential + ")";
    }
}
