/*
 * Each instance serves one use, and its kind decides which method applies and what owner must be.
 * Row taps need a NotificationsFragment, SubscriptionsFragment or UserNotesFragment, the push
 * token a LoginActivity, and the payment result a StripePaymentActivity. The owner is cast on each
 * call, so a kind paired with the wrong owner fails with ClassCastException. Row taps either hand
 * the item to the owner or navigate with a bundle that carries the users the next screen reads.
 */
package listeners;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;

import tasks.ApiRequestTask;
import gr.zallatro.anapnoi.R;
import gr.zallatro.rtpulse.ui.login.LoginActivity;
import gr.zallatro.rtpulse.ui.notifications.NotificationsFragment;
import gr.zallatro.rtpulse.ui.subscriptions.StripePaymentActivity;
import gr.zallatro.rtpulse.ui.subscriptions.SubscriptionsFragment;
import gr.zallatro.rtpulse.ui.users.notes.UserNotesFragment;

/**
 * The callbacks of several screens, chosen by kind: 3 the push token of a login, 20 the titles of
 * the my-reservations tabs, 21 a tapped notification, 23 the Stripe sheet's result, 24 a tapped
 * packet, 26 a tapped note.
 */
public final class ScreenCallbacks implements RowClickListener, OnCompleteListener<String>,
        TabLayoutMediator.TabConfigurationStrategy, PaymentSheetResultCallback {
    public final int kind;
    public final Object owner;

    public ScreenCallbacks(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onItemClicked(int position) {
        Bundle bundle = new Bundle();
        // Any kind other than 21 and 24 reaches the notes branch, so its owner must be a
        // UserNotesFragment.
        switch (kind) {
            case 21: {
                NotificationsFragment fragment = (NotificationsFragment) owner;
                fragment.openNotification(fragment.notifications.get(position));
                return;
            }
            case 24: {
                SubscriptionsFragment fragment = (SubscriptionsFragment) owner;
                bundle.putParcelable("user", fragment.user);
                bundle.putParcelable("settings", fragment.settings);
                // The packet must be Parcelable; the cast throws otherwise.
                bundle.putParcelable("packet", (android.os.Parcelable) fragment.packets.get(position));
                fragment.navController.navigate(R.id.nav_subscription, bundle, null);
                return;
            }
            default: {
                UserNotesFragment fragment = (UserNotesFragment) owner;
                bundle.putParcelable("user", fragment.user);
                bundle.putParcelable("loggedUser", fragment.loggedUser);
                // Both users are forwarded so the note screen still knows whose note it is and who
                // is looking.
                bundle.putParcelable("userNote", fragment.notes.get(position));
                fragment.navController.navigate(R.id.nav_user_note, bundle, null);
            }
        }
    }

    /** Kind 3: the push token is sent once it is known. */
    @Override
    public void onComplete(@NonNull Task<String> task) {
        // A failed task or a null token sends nothing.
        if (task.isSuccessful() && task.getResult() != null)
            new ApiRequestTask((LoginActivity) owner, task.getResult()).execute(null);
    }

    /** Kind 20: the first tab holds the coming reservations, the second the past ones. */
    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(position == 0 ? R.string.upcoming_reservations : R.string.past_reservations);
    }

    @Override
    public void onPaymentSheetResult(PaymentSheetResult result) {
        StripePaymentActivity activity = (StripePaymentActivity) owner;
        if (result instanceof PaymentSheetResult.Completed) {
            // On success the order id also goes in as text; e.g. order 42 gives
            // showPaymentResult("PAID", 42, null, "42").
            activity.showPaymentResult("PAID", activity.orderId, null, String.valueOf(activity.orderId));
        } else if (result instanceof PaymentSheetResult.Canceled) {
            activity.showPaymentResult("CANCELED", activity.orderId, null, null);
        } else {
            // Any result other than Completed and Canceled is taken as Failed, and its error's
            // message is passed on.
            activity.showPaymentResult("ERROR", activity.orderId, ((PaymentSheetResult.Failed) result).getError().getMessage(), null);
        }
    }
}
