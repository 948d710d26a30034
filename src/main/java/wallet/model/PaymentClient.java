/*
 * Exposes a single call that loads payment data through the wallet service by wrapping the request
 * in an auto-resolving remote call.
 */
package wallet.model;

import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;

public final class PaymentClient extends apiclient.ApiClientBase {
    public PaymentClient(Context context, apis.ApiDescriptor descriptor, apiclient.ApiOptions options, apiclient.ClientSettings settings) {
        super(context, descriptor, options, settings);
    }

    /**
     * Each call wraps the given request in a new AutoResolveCallback, which does the parcel
     * writing and error handling when the call runs.
     */
    public final Task<Object> loadPaymentData(PaymentDataRequest walletRequest) {
        calls.CallBuilder builder = new calls.CallBuilder();
        builder.call = new AutoResolveCallback(walletRequest);
        builder.features = new Feature[]{WalletFeatures.paymentData};
        builder.autoResolve = true;
        builder.methodKey = 23707;
        return submit(1, builder.build());
    }
}
