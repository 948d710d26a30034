// Stand-in: environment of the 3-D Secure SDK (not served).
package env;

public enum Environment {
    STAGING,
    PRODUCTION
}
