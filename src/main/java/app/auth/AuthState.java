package app.auth;

/**
 * AuthInfo.equals compares these constants by reference.
 */
public enum AuthState {
    LoggedIn,
    Remembered
}
