// Stand-in: play-services-wallet's Wallet under its obfuscated name: a = Wallet.API.
package e9;

import apis.ApiDescriptor;
import walletservice.WalletServiceClient;

public final class t_2 {
    public static final ApiDescriptor a = new ApiDescriptor("Wallet.API", WalletServiceClient::new);

    private t_2() {
    }
}
