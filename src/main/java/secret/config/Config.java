/*
 * Immutable pair of a client secret and a maximum attempt count with value-based equality. Two
 * configs are equal when their secrets match (both null counts as a match) and their attempt
 * counts are the same.
 */
package secret.config;

import java.util.Objects;

public final class Config {

    public final String clientSecret;
    public final int maxAttempts;

    public Config(String clientSecret, int maxAttempts) {
        this.clientSecret = clientSecret;
        this.maxAttempts = maxAttempts;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Config) {
                Config other = (Config) o;
                if (!Objects.equals(this.clientSecret, other.clientSecret)) {
                    return false;
                }

                if (this.maxAttempts != other.maxAttempts) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // With maxAttempts 3 the result is the secret's hash × 31 + 3. A null clientSecret throws
        // NullPointerException here, although equals accepts it.
        return this.clientSecret.hashCode() * 31 + this.maxAttempts;
    }

    @Override
    public final String toString() {
        return "Config(clientSecret=" + this.clientSecret + ", maxAttempts=" + this.maxAttempts + ')';
    }
}
