// Stand-in: play-services-wallet's feature constants (not served here); the exact feature name is not visible in the files.
package wallet.model;

import com.google.android.gms.common.Feature;

public final class WalletFeatures {
    public static final Feature paymentData = new Feature("wallet_payment_data", 1L);

    private WalletFeatures() {
    }
}
