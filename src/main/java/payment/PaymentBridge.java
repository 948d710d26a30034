/*
 * Receives the outcome of the bank payment from JavaScript running in the activity's web page. It
 * packs that outcome into the activity's result extras, then closes the activity.
 */
package payment;

import android.app.Activity;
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

    /**
     * Both outcomes set RESULT_OK, so a caller must read the status extra, not the result code, to
     * tell success from failure. Only the failure bundle carries the statuslabel extra, which
     * PaymentResultHandler matches against REFUSED, CANCELED and ERROR.
     */
    @JavascriptInterface
    public void finish(boolean success, int orderId, String statusLabel, String result) {
        if (success) {
            Intent data = new Intent();
            Bundle extras = new Bundle();
            extras.putBoolean("status", true);
            extras.putInt("orderId", orderId);
            extras.putString("result", result);
            data.putExtras(extras);
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
            return;
        }
        Intent data = new Intent();
        Bundle extras = new Bundle();
        extras.putBoolean("status", false);
        extras.putInt("orderId", orderId);
        extras.putString("statuslabel", statusLabel);
        extras.putString("result", result);
        data.putExtras(extras);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
