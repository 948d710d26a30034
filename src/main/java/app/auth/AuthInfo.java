/*
 * Pairs an AuthState with an optional public credential, compared and hashed by value over both
 * fields, so equal pairs work as map keys and set members. toString labels the value
 * AuthenticationContext rather than using the class name.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

public final class AuthInfo {
    public final AuthState authState;
    public final String publicCredential;

    /**
     * authState must be non-null; the credential may be null, and equals and hashCode both allow
     * for that.
     */
    public AuthInfo(AuthState authState, String publicCredential) {
        // Fails at once with an exception naming authState when it is null, so hashCode never
        // meets a null state.
        Intrinsics.checkNotNullParameter(authState, "authState");
        this.authState = authState;
        this.publicCredential = publicCredential;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthInfo)) {
            return false;
        }
        AuthInfo info = (AuthInfo) other;
        // Reference comparison is enough because AuthState is an enum.
        if (this.authState != info.authState) {
            return false;
        }
        // areEqual counts two null credentials as equal and a null against a non-null as
        // different.
        if (!Intrinsics.areEqual(this.publicCredential, info.publicCredential)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null credential adds nothing, e.g. (LoggedIn, null) hashes to LoggedIn.hashCode() *
        // 31.
        int hashCode = this.authState.hashCode() * 31;
        String credential = this.publicCredential;
        if (credential == null) {
            return hashCode;
        }
        // For example, a credential whose hashCode is 5 adds 5 to the state's hash times 31.
        return hashCode + credential.hashCode();
    }

    @Override
    public final String toString() {
        return "AuthenticationContext(authState=" + this.authState + ", publicCredential=" + this.publicCredential + ")";
    }
}
