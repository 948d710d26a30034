// Stand-in: play-services-wallet's feature constants (not served here); the exact feature name is not visible in the files.
package wallet.model;

import feature.ApiFeature;

public final class WalletFeatures {
    public static final ApiFeature paymentData = new ApiFeature("wallet_payment_data", 1L);

    private WalletFeatures() {
    }
}
