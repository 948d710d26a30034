package payment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import gr.zallatro.anapnoi.R;
import gr.zallatro.rtpulse.ui.subscriptions.ChoosePaymentFragment;

public final class PaymentResultHandler implements ActivityResultCallback {

    public final int index;

    public final ChoosePaymentFragment fragment;

    public PaymentResultHandler(ChoosePaymentFragment choosePaymentFragment, int index) {
        this.index = index;
        this.fragment = choosePaymentFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.index) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Bundle extras = activityResult.getData().getExtras();
                    boolean status = extras.getBoolean("status");
                    extras.getInt("orderId");
                    String statuslabel = extras.getString("statuslabel");
                    String str = extras.getString("result");
                    String errorMessage = extras.getString("error-message");
                    this.fragment.selectedPaymentMethod = extras.getString("client-secret");
                    if (status) {
                        this.fragment.navigateToSuccess(str, "bank");
                        return;
                    } else if (statuslabel.equalsIgnoreCase("REFUSED")) {
                        this.fragment.showErrorDialog(this.fragment.getString(R.string.payment_refused), this.fragment.getString(R.string.payment_refused_message));
                        return;
                    } else if (statuslabel.equalsIgnoreCase("CANCELED")) {
                        this.fragment.showErrorDialog(this.fragment.getString(R.string.payment_cancel), this.fragment.getString(R.string.payment_cancel_message));
                        return;
                    } else if (statuslabel.equalsIgnoreCase("ERROR")) {
                        if (errorMessage != null) {
                            this.fragment.showErrorDialog(this.fragment.getString(R.string.bank_payment_error), errorMessage);
                            return;
                        } else {
                            this.fragment.showErrorDialog(this.fragment.getString(R.string.bank_payment_error), this.fragment.getString(R.string.bank_payment_error_message));
                            return;
                        }
                    } else {
                        return;
                    }
                }
                this.fragment.progressLayout.setVisibility(View.GONE);
                return;
            default:
                ActivityResult activityResult2 = (ActivityResult) obj;
                if (activityResult2.getResultCode() == Activity.RESULT_OK) {
                    Bundle extras2 = activityResult2.getData().getExtras();
                    boolean status2 = extras2.getBoolean("status");
                    extras2.getInt("orderId");
                    String statuslabel2 = extras2.getString("statuslabel");
                    String str2 = extras2.getString("result");
                    String errorMessage2 = extras2.getString("error-message");
                    if (status2) {
                        this.fragment.navigateToSuccess(str2, "stripe");
                        return;
                    } else if (statuslabel2.equalsIgnoreCase("REFUSED")) {
                        this.fragment.showErrorDialog(this.fragment.getString(R.string.payment_refused), this.fragment.getString(R.string.payment_refused_message));
                        return;
                    } else if (statuslabel2.equalsIgnoreCase("CANCELED")) {
                        this.fragment.showErrorDialog(this.fragment.getString(R.string.payment_cancel), this.fragment.getString(R.string.payment_cancel_message));
                        return;
                    } else if (statuslabel2.equalsIgnoreCase("ERROR")) {
                        if (errorMessage2 != null) {
                            this.fragment.showErrorDialog(this.fragment.getString(R.string.bank_payment_error), errorMessage2);
                            return;
                        } else {
                            this.fragment.showErrorDialog(this.fragment.getString(R.string.bank_payment_error), this.fragment.getString(R.string.bank_payment_error_message));
                            return;
                        }
                    } else {
                        return;
                    }
                }
                this.fragment.progressLayout.setVisibility(View.GONE);
                return;
        }
    }
}
