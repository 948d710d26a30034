// Stand-in: play-services-wallet's service proxy (not served here).
package walletservice;

import android.os.IBinder;

public final class WalletService extends com.google.android.gms.internal.ads.va_2 {
    public static final String DESCRIPTOR = "com.google.android.gms.wallet.internal.IOwnService";

    public WalletService(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
