/*
 * One click-listener class serves three payment buttons and picks the provider by the index given
 * at construction. Index 0 starts PayPal checkout, 1 opens the Stripe activity, and any other
 * value opens the bank activity. Every branch first shows the fragment's progress overlay.
 * PaymentResultHandler hides it again when an activity returns without RESULT_OK.
 */
package payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.paypal.checkout.PayPalCheckout;

import gr.zallatro.rtpulse.ui.subscriptions.BankPaymentActivity;
import gr.zallatro.rtpulse.ui.subscriptions.ChoosePaymentFragment;
import gr.zallatro.rtpulse.ui.subscriptions.StripePaymentActivity;

public final class PaymentClickListener implements View.OnClickListener {

    public final int index;

    public final ChoosePaymentFragment fragment;

    public PaymentClickListener(ChoosePaymentFragment choosePaymentFragment, int index) {
        this.index = index;
        this.fragment = choosePaymentFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                // bringToFront keeps the overlay drawn above its sibling views while the payment
                // provider runs.
                this.fragment.progressLayout.setVisibility(View.VISIBLE);
                this.fragment.progressLayout.bringToFront();
                PayPalCheckout.startCheckout(new PayPalCallbacks(this.fragment));
                return;
            case 1:
                this.fragment.progressLayout.setVisibility(View.VISIBLE);
                this.fragment.progressLayout.bringToFront();
                Intent intent = new Intent(this.fragment.requireActivity(), StripePaymentActivity.class);
                Bundle extras = new Bundle();
                extras.putParcelable("user", this.fragment.user);
                extras.putParcelable("settings", this.fragment.settings);
                extras.putParcelable("packet", this.fragment.packet);
                extras.putParcelable("company", this.fragment.company);
                // The Stripe screen gets the client secret stored in selectedPaymentMethod, which
                // the index 0 branch of PaymentResultHandler refreshes from a returned result.
                extras.putString("client-secret", this.fragment.selectedPaymentMethod);
                intent.putExtras(extras);
                this.fragment.stripePaymentLauncher.launch(intent, null);
                return;
            default:
                this.fragment.progressLayout.setVisibility(View.VISIBLE);
                this.fragment.progressLayout.bringToFront();
                Intent bankIntent = new Intent(this.fragment.requireActivity(), BankPaymentActivity.class);
                Bundle bankExtras = new Bundle();
                // The bank screen receives only user, settings and packet, with no company and no
                // client secret.
                bankExtras.putParcelable("user", this.fragment.user);
                bankExtras.putParcelable("settings", this.fragment.settings);
                bankExtras.putParcelable("packet", this.fragment.packet);
                bankIntent.putExtras(bankExtras);
                this.fragment.bankPaymentLauncher.launch(bankIntent, null);
                return;
        }
    }
}
