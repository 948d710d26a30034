/*
 * Callback contract for reporting an authentication success or failure, keyed by tracking ID.
 */
package app.auth;

import results.AuthFailure;
import results.AuthSuccess;

public interface AuthCallback {
    String getTrackingID();

    void completeWithSuccess(AuthSuccess success);

    void completeWithFailure(AuthFailure failure);
}
