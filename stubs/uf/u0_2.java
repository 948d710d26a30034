// Stand-in: Stripe's API repository (the Stripe API is not rebuilt): a connections session can't be had unless a test sets its secret.
package uf;

public final class u0_2 {
    public static String sessionSecret;

    public String createSession(String clientSecret) {
        if (sessionSecret == null) {
            throw new IllegalStateException("The Stripe API can't be reached");
        }
        return sessionSecret;
    }
}
