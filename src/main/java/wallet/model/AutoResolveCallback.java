/*
 * Sends a payment-data request to the wallet service as a remote call and routes the outcome into
 * a task completion source. The caller's request, an extras bundle flagged for an auto-resolvable
 * result, and a callback binder are written into one parcel and sent as transaction 19. If sending
 * fails, the task is failed with an internal-error status instead.
 */
package wallet.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.va_2;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AutoResolveCallback implements calls.RemoteCall {
    public final PaymentDataRequest request;

    public AutoResolveCallback(final PaymentDataRequest request) {
        this.request = request;
    }

    /**
     * Expects client to be a WalletServiceClient and result to be a TaskCompletionSource. Any other type
     * fails the casts.
     */
    @Override
    public final void execute(connection.ConnectionClient client, Object result) {
        walletservice.WalletServiceClient walletClient = (walletservice.WalletServiceClient) client;
        TaskCompletionSource<Object> taskSource = (TaskCompletionSource<Object>) result;
        Bundle bundle = walletClient.createBundle();
        bundle.putBoolean("com.google.android.gms.wallet.EXTRA_USING_AUTO_RESOLVABLE_RESULT", true);
        // Type 1 is the value the failure handler below checks before it fails the task.
        walletservice.PaymentCallback callback = new walletservice.PaymentCallback(1, taskSource);
        try {
            va_2 service = (walletservice.WalletService) walletClient.getService();
            Parcel parcel = service.W();
            walletservice.ParcelHelper.writeParcelable(parcel, request);
            walletservice.ParcelHelper.writeParcelable(parcel, bundle);
            parcel.writeStrongBinder(callback);
            service.U2(parcel, 19);
        } catch (RemoteException e) {
            Log.e("WalletClientImpl", "RemoteException getting payment data", e);
            Status status = Status.RESULT_INTERNAL_ERROR;
            // Only a type-1 callback gets its task failed with an ApiException carrying the
            // internal-error status; other types leave the task untouched.
            switch (callback.type) {
                case 1:
                    {
                        ApiException exception = new ApiException(status);
                        callback.source.setException(exception);
                        break;
                    }
                default:
                    break;
            }
        }
    }
}
