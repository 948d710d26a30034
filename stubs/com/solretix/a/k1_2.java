// Stand-in: a Stripe Dagger module (the logging module) under its obfuscated name; it holds nothing.
package com.solretix.a;

public final class k1_2 {

    /** Stripe APIConnectionException.create(e, url): the IOException of a request, with its URL */
    public static Exception h(java.io.IOException e, String url) {
        // Plain Exception here, not APIConnectionException.
        return new Exception("IOException during API request to Stripe (" + url + "): " + e.getMessage(), e);
    }
}
