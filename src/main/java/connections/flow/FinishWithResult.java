/*
 * Effect value that ends the flow with an m_2 result. Equality, hash and text form all depend on
 * that single field.
 */
package connections.flow;

import java.util.Objects;

import zf.m_2;

/**
 * Effect that finishes the flow with the given result.
 */
public final class FinishWithResult extends ConnectionsResult {

    public final m_2 result;

    public FinishWithResult(m_2 result) {
        super();

        this.result = result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FinishWithResult) {
                FinishWithResult other = (FinishWithResult) o;
                if (!Objects.equals(this.result, other.result)) {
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
        // Unlike equals, which treats two null results as equal, this throws NullPointerException
        // when result is null.
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "FinishWithResult(result=" + this.result + ")";
    }
}
