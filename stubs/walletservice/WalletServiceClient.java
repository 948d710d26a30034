// Stand-in: play-services-wallet's client (not served here). Google Pay is a billing service that can't be had: its
// stand-in service reads the payment-data request (code 19) and answers unpaid (cancelled) through the callback.
package walletservice;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import apiclient.ApiOptions;
import connection.ConnectionClient;

public final class WalletServiceClient implements ConnectionClient {
    public final Context context;
    public final ApiOptions options;

    public WalletServiceClient(Context context, ApiOptions options) {
        this.context = context;
        this.options = options;
    }

    public Bundle createBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("androidPackageName", context.getPackageName());
        return bundle;
    }

    public Object getService() {
        return new WalletService(new UnpaidService());
    }

    private static final class UnpaidService extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            if (code != 19) {
                return false;
            }
            data.enforceInterface(WalletService.DESCRIPTOR);
            // The request is never parsed: validateObjectHeader returns the position just past it,
            // so any request gets the same cancelled answer.
            if (data.readInt() != 0) {
                data.setDataPosition(SafeParcelReader.validateObjectHeader(data));
            }
            if (data.readInt() != 0) {
                Bundle.CREATOR.createFromParcel(data);
            }
            IBinder callback = data.readStrongBinder();
            ((PaymentCallback) callback).onPaymentData(Status.RESULT_CANCELED, null);
            return true;
        }
    }
}
