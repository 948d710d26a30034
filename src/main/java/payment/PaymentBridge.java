package payment;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import gr.zallatro.rtpulse.ui.subscriptions.BankPaymentActivity;

/// JavaScript interface that hands the bank payment result back to the activity.
public final class PaymentBridge {

    public final BankPaymentActivity activity;

    public PaymentBridge(BankPaymentActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void finish(boolean success, int orderId, String statusLabel, String result) {
        BankPaymentActivity activity = this.activity;
        if (success) {
            Intent data = new Intent();
            Bundle extras = new Bundle();
            extras.putBoolean("status", true);
            extras.putInt("orderId", orderId);
            extras.putString("result", result);
            data.putExtras(extras);
            activity.setResult(-1, data);
            activity.finish();
            return;
        }
        Intent data2 = new Intent();
        Bundle extras2 = new Bundle();
        extras2.putBoolean("status", false);
        extras2.putInt("orderId", orderId);
        extras2.putString("statuslabel", statusLabel);
        extras2.putString("result", result);
        data2.putExtras(extras2);
        activity.setResult(-1, data2);
        activity.finish();
    }
}
