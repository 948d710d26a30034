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
                extras.putString("client-secret", this.fragment.selectedPaymentMethod);
                intent.putExtras(extras);
                this.fragment.paymentLauncherAlt.launch(intent, null);
                return;
            default:
                this.fragment.progressLayout.setVisibility(View.VISIBLE);
                this.fragment.progressLayout.bringToFront();
                Intent intent2 = new Intent(this.fragment.requireActivity(), BankPaymentActivity.class);
                Bundle extras2 = new Bundle();
                extras2.putParcelable("user", this.fragment.user);
                extras2.putParcelable("settings", this.fragment.settings);
                extras2.putParcelable("packet", this.fragment.packet);
                intent2.putExtras(extras2);
                this.fragment.paymentLauncher.launch(intent2, null);
                return;
        }
    }
}
