/*
 * Dialog-button listener whose index picks the action. Index 0 shows the fragment's loading layout
 * and runs a UiUpdateTask built with the fragment and 1. Any other index pops the fragment's
 * navigation back stack. The which argument, the pressed button, is never read.
 */
package payment;

import android.content.DialogInterface;
import android.view.View;

import gr.zallatro.rtpulse.ui.subscriptions.SubscriptionFragment;

import app.ui.UiUpdateTask;

public final class SubscriptionDialogListener implements DialogInterface.OnClickListener {

    public final int index;

    public final SubscriptionFragment fragment;

    public SubscriptionDialogListener(SubscriptionFragment subscriptionFragment, int index) {
        this.index = index;
        this.fragment = subscriptionFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.index) {
            case 0:
                this.fragment.loadingLayout.setVisibility(View.VISIBLE);
                new UiUpdateTask(this.fragment, 1).execute(null);
                return;
            default:
                this.fragment.navController.popBackStack();
                return;
        }
    }
}
