/*
 * Effect value that opens the connections flow with a publishable key, a session secret and an
 * account id. equals compares all three fields with null-tolerant checks and treats a missing
 * account id like any other value. hashCode folds the fields in declaration order with the
 * multiplier 31, and toString lists them in the same order.
 */
package connections.flow;

import model.HashAndStringSteps;

import java.util.Objects;

/**
 * Effect that opens the connections flow with the given keys; the account id may be null.
 */
public final class OpenConnectionsFlow extends ConnectionsResult {

    public final String publishableKey;
    public final String financialConnectionsSessionSecret;
    public final String stripeAccountId;

    public OpenConnectionsFlow(String publishableKey, String financialConnectionsSessionSecret, String stripeAccountId) {
        super();

        this.publishableKey = publishableKey;
        this.financialConnectionsSessionSecret = financialConnectionsSessionSecret;
        this.stripeAccountId = stripeAccountId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof OpenConnectionsFlow) {
                OpenConnectionsFlow other = (OpenConnectionsFlow) o;
                if (!Objects.equals(this.publishableKey, other.publishableKey)) {
                    return false;
                }

                if (!Objects.equals(this.financialConnectionsSessionSecret, other.financialConnectionsSessionSecret)) {
                    return false;
                }

                if (!Objects.equals(this.stripeAccountId, other.stripeAccountId)) {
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
        // publishableKey is dereferenced directly, so a null key throws NullPointerException here,
        // although equals accepts it.
        int hash = this.publishableKey.hashCode() * 31;
        int combined = HashAndStringSteps.addStringHash(this.financialConnectionsSessionSecret, hash, 31);
        String accountId = this.stripeAccountId;
        // Only the account id is null-checked. A null id adds 0, which keeps two effects that
        // equals treats as equal at the same hash.
        return combined + (accountId == null ? 0 : accountId.hashCode());
    }

    @Override
    public final String toString() {
        // The builder already holds every label and value up to ", stripeAccountId=".
        // appendAndBuild is handed the account id and the closing ")" to finish the text.
        return HashAndStringSteps.appendAndBuild(new StringBuilder("OpenConnectionsFlow(publishableKey=").append(this.publishableKey)
                .append(", financialConnectionsSessionSecret=").append(this.financialConnectionsSessionSecret)
                .append(", stripeAccountId="), this.stripeAccountId, ")");
    }
}
