// Stand-in: play-services-wallet's callback binder (not served here): completes the task source with the service's answer.
package walletservice;

import android.os.Binder;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import wallet.model.PaymentData;

public final class PaymentCallback extends Binder {
    public final int type;
    public final TaskCompletionSource<Object> source;

    public PaymentCallback(int type, TaskCompletionSource<Object> source) {
        this.type = type;
        this.source = source;
    }

    public void onPaymentData(Status status, PaymentData data) {
        if (status.isSuccess()) {
            source.setResult(data);
        } else {
            source.setException(new ApiException(status));
        }
    }
}
