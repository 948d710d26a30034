/*
 * Handles results that return to the payment fragment: index 0 is the flow it reports as bank, and
 * any other index is the one it reports as stripe. A RESULT_OK result is decoded from its extras.
 * A true status navigates to success; otherwise the statuslabel picks a refused, cancelled or
 * error dialog. Any other result code only hides the progress overlay that PaymentClickListener
 * showed.
 */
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
                    // A RESULT_OK result must carry data with extras, since PaymentBridge sets
                    // RESULT_OK for both success and failure and the status extra is what tells
                    // them apart.
                    Bundle extras = activityResult.getData().getExtras();
                    boolean status = extras.getBoolean("status");
                    extras.getInt("orderId");
                    String statuslabel = extras.getString("statuslabel");
                    String result = extras.getString("result");
                    String errorMessage = extras.getString("error-message");
                    // Stores the returned client secret on the fragment for the next Stripe
                    // launch. When the extra is absent, Bundle.getString returns null and the
                    // field becomes null.
                    this.fragment.selectedPaymentMethod = extras.getString("client-secret");
                    if (status) {
                        this.fragment.navigateToSuccess(result, "bank");
                        return;
                    } else if (statuslabel.equalsIgnoreCase("REFUSED")) {
                        this.fragment.showErrorDialog(this.fragment.getString(R.string.payment_refused), this.fragment.getString(R.string.payment_refused_message));
                        return;
                    } else if (statuslabel.equalsIgnoreCase("CANCELED")) {
                        this.fragment.showErrorDialog(this.fragment.getString(R.string.payment_cancel), this.fragment.getString(R.string.payment_cancel_message));
                        return;
                    } else if (statuslabel.equalsIgnoreCase("ERROR")) {
                        // A provided error message replaces the generic body text, while the title
                        // stays the bank error title.
                        if (errorMessage != null) {
                            this.fragment.showErrorDialog(this.fragment.getString(R.string.bank_payment_error), errorMessage);
                            return;
                        } else {
                            this.fragment.showErrorDialog(this.fragment.getString(R.string.bank_payment_error), this.fragment.getString(R.string.bank_payment_error_message));
                            return;
                        }
                    } else {
                        // An unrecognised label shows no dialog and leaves the progress overlay as
                        // it is.
                        return;
                    }
                }
                // Reached only for result codes other than RESULT_OK, such as RESULT_CANCELED when
                // the user backs out of the activity.
                this.fragment.progressLayout.setVisibility(View.GONE);
                return;
            default:
                // Decodes the same way as index 0, with two differences: the client secret is not
                // read back, and success is tagged stripe. Its ERROR dialogs use the same bank
                // error strings.
                ActivityResult stripeActivityResult = (ActivityResult) obj;
                if (stripeActivityResult.getResultCode() == Activity.RESULT_OK) {
                    Bundle stripeExtras = stripeActivityResult.getData().getExtras();
                    boolean stripeStatus = stripeExtras.getBoolean("status");
                    stripeExtras.getInt("orderId");
                    String stripeStatusLabel = stripeExtras.getString("statuslabel");
                    String stripeResult = stripeExtras.getString("result");
                    String stripeErrorMessage = stripeExtras.getString("error-message");
                    if (stripeStatus) {
                        this.fragment.navigateToSuccess(stripeResult, "stripe");
                        return;
                    } else if (stripeStatusLabel.equalsIgnoreCase("REFUSED")) {
                        this.fragment.showErrorDialog(this.fragment.getString(R.string.payment_refused), this.fragment.getString(R.string.payment_refused_message));
                        return;
                    } else if (stripeStatusLabel.equalsIgnoreCase("CANCELED")) {
                        this.fragment.showErrorDialog(this.fragment.getString(R.string.payment_cancel), this.fragment.getString(R.string.payment_cancel_message));
                        return;
                    } else if (stripeStatusLabel.equalsIgnoreCase("ERROR")) {
                        if (stripeErrorMessage != null) {
                            this.fragment.showErrorDialog(this.fragment.getString(R.string.bank_payment_error), stripeErrorMessage);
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
