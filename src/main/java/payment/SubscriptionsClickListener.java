/*
 * Click listener for the subscriptions screen. It navigates to the available-packets destination
 * and passes the fragment's user and settings as parcelable arguments.
 */
package payment;

import android.os.Bundle;
import android.view.View;

import gr.zallatro.anapnoi.R;
import gr.zallatro.rtpulse.ui.subscriptions.SubscriptionsFragment;

public final class SubscriptionsClickListener implements View.OnClickListener {

    public final int index;

    public final SubscriptionsFragment fragment;

    public SubscriptionsClickListener(SubscriptionsFragment subscriptionsFragment, int index) {
        this.index = index;
        this.fragment = subscriptionsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Both indices behave the same: each builds the same two-entry bundle and follows the same
        // navigation action, so the index does not change the outcome.
        switch (this.index) {
            case 0:
                Bundle extras = new Bundle();
                extras.putParcelable("user", this.fragment.user);
                extras.putParcelable("settings", this.fragment.settings);
                this.fragment.navController.navigate(R.id.action_nav_subscriptions_to_availablePacketsFragment, extras, null);
                return;
            default:
                Bundle extras2 = new Bundle();
                extras2.putParcelable("user", this.fragment.user);
                extras2.putParcelable("settings", this.fragment.settings);
                this.fragment.navController.navigate(R.id.action_nav_subscriptions_to_availablePacketsFragment, extras2, null);
                return;
        }
    }
}
