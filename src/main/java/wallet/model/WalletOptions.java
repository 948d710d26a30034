/*
 * Immutable API options copied from an l2_2 value. They are compared and hashed by value, so two
 * option objects built from equal inputs are equal and share a hash.
 */
package wallet.model;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.internal.ads.l2_2;

import java.util.Arrays;

/**
 * Equality and hashing cover environment, theme and isEnabled, plus one slot that is always null.
 */
public final class WalletOptions implements apiclient.ApiOptions {
    public final boolean isEnabled;
    public final int theme;
    public final int environment;

    /**
     * The three primitive values are copied in here, so later changes to options do not affect
     * this object's equality.
     */
    public WalletOptions(final l2_2 options) {
        this.environment = options.a;
        this.theme = options.b;
        this.isEnabled = options.c;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null obj, or an object of another class, fails the instanceof check and returns false.
        if (!(obj instanceof WalletOptions)) {
            return false;
        }
        WalletOptions connectionOptions = (WalletOptions) obj;
        // Each int and the boolean are boxed and compared with Objects.equal. For example,
        // environment 1, theme 0 and isEnabled true match only another object holding those same
        // three values.
        return Objects.equal(Integer.valueOf(this.environment), Integer.valueOf(connectionOptions.environment)) && Objects.equal(Integer.valueOf(this.theme), Integer.valueOf(connectionOptions.theme)) && Objects.equal(null, null) && Objects.equal(Boolean.valueOf(this.isEnabled), Boolean.valueOf(connectionOptions.isEnabled));
    }

    @Override
    public final int hashCode() {
        // This hash must use the same values as equals. The null keeps the slots in step with the
        // four terms compared there.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.environment), Integer.valueOf(this.theme), null, Boolean.valueOf(this.isEnabled)});
    }
}
