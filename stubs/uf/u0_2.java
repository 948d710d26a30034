// Stand-in: Stripe's API repository (the Stripe API is not rebuilt): a connections session can't be had unless a test sets its secret.
package uf;

public final class u0_2 {
    public static String sessionSecret;

    public String createSession(String clientSecret) {
        // clientSecret is ignored; no request is made.
        if (sessionSecret == null) {
            throw new IllegalStateException("The Stripe API can't be reached");
        }
        return sessionSecret;
    }

    /** the analytics request executor */
    public final xe.m_2 d = new xe.m_2();
    /** the analytics request factory */
    public final h_2 f = new h_2();
}
