package wallet.model;

import com.google.android.gms.internal.ads.l2_2;

import java.util.Arrays;

/**
 * Equality and hashing cover minSdk, maxSdk and isEnabled, plus one slot that is always null.
 */
public final class WalletOptions implements apiclient.ApiOptions {
    public final boolean isEnabled;
    public final int maxSdk;
    public final int minSdk;

    /**
     * The three primitive values are copied in here, so later changes to options do not affect
     * this object's equality.
     */
    public WalletOptions(final l2_2 options) {
        this.minSdk = options.a;
        this.maxSdk = options.b;
        this.isEnabled = options.c;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof WalletOptions)) {
            return false;
        }
        WalletOptions connectionOptions = (WalletOptions) obj;
        return util.ObjectUtil.equal(Integer.valueOf(this.minSdk), Integer.valueOf(connectionOptions.minSdk)) && util.ObjectUtil.equal(Integer.valueOf(this.maxSdk), Integer.valueOf(connectionOptions.maxSdk)) && util.ObjectUtil.equal(null, null) && util.ObjectUtil.equal(Boolean.valueOf(this.isEnabled), Boolean.valueOf(connectionOptions.isEnabled));
    }

    @Override
    public final int hashCode() {
        // This hash must use the same values as equals. The null keeps the slots in step with the
        // four terms compared there.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.minSdk), Integer.valueOf(this.maxSdk), null, Boolean.valueOf(this.isEnabled)});
    }
}
