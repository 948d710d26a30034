/*
 * Confirms before a recurring subscription is cancelled from its switch. Turning the switch on
 * opens a dialog whose OK button hands off to SubscriptionDialogListener and whose cancel button
 * turns the switch back off.
 */
package toggles;

import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;

import gr.zallatro.anapnoi.R;
import gr.zallatro.rtpulse.ui.subscriptions.SubscriptionFragment;
import payment.SubscriptionDialogListener;

/**
 * The cancel switch of a recurring packet (kind 2): switching it on asks for confirmation, and OK
 * cancels the subscription; declining switches it back off.
 */
public final class SwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final SubscriptionFragment fragment;

    public SwitchListener(int kind, SubscriptionFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Switching off, including the reset done by the dialog's cancel button, returns here,
        // which is why that reset does not open a second dialog.
        if (!checked)
            return;
        new AlertDialog.Builder(fragment.requireContext())
                .setMessage(R.string.cancel_subscription_confirm)
                .setPositiveButton(R.string.ok_button, new SubscriptionDialogListener(fragment, 0))
                .setNegativeButton(R.string.cancel_button, (dialog, which) -> button.setChecked(false))
                .show();
    }
}
