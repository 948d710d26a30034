package app.auth;

/**
 * AuthenticationContext2.equals compares these constants by reference.
 */
public enum AuthState {
    LoggedIn,
    Remembered
}
