/*
 * One click listener class shared by several screens. kind picks the action, and owner is cast to
 * the screen that action needs, so an owner of the wrong type fails with ClassCastException on
 * click. Every kind other than 18, 20, 21, 22 and 25 takes the member-note path. Each case returns
 * once its action is started.
 */
package clicks;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import gr.zallatro.anapnoi.R;
import gr.zallatro.rtpulse.ui.cards.MyCardsFragment;
import gr.zallatro.rtpulse.ui.cards.SuccessCardAdded;
import gr.zallatro.rtpulse.ui.login.LoginActivity;
import gr.zallatro.rtpulse.ui.subscriptions.SuccessPaymentFragment;
import gr.zallatro.rtpulse.ui.users.notes.UserNotesFragment;
import ui.reservation.ReservationDialog;
import ui.reservation.ReservationLoader;

/**
 * The app's button clicks, chosen by kind: 18 reserve or cancel in the member dialog, 20 add a
 * card, 21 another card after one was added (back on the cards, then their add page), 22 log in,
 * 25 from a payment to the schedule, 26 a new member note.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ButtonClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Created on every click, but only the kind 25 case and the default case fill it.
        Bundle bundle = new Bundle();
        switch (kind) {
            case 18:
                ((ReservationDialog) ((ReservationLoader) owner).owner).reserveOrCancel();
                return;
            case 20:
                ((MyCardsFragment) owner).addCardLauncher.launch(((MyCardsFragment) owner).user);
                return;
            case 21: {
                // Taken before popping, while this fragment is still current.
                FragmentManager manager = ((SuccessCardAdded) owner).getParentFragmentManager();
                ((SuccessCardAdded) owner).navController.popBackStack();
                // Runs the pop at once, so the primary navigation fragment read next is already
                // the revealed screen rather than this one.
                manager.executePendingTransactions();
                // Expects the revealed destination to be a MyCardsFragment; any other fragment
                // fails the cast.
                MyCardsFragment cards = (MyCardsFragment) manager.getPrimaryNavigationFragment();
                cards.addCardLauncher.launch(cards.user);
                return;
            }
            case 22: {
                LoginActivity activity = (LoginActivity) owner;
                // Shown before startLogin, so the loading layout is visible while the login runs.
                activity.loadingLayout.setVisibility(View.VISIBLE);
                activity.startLogin();
                return;
            }
            case 25: {
                SuccessPaymentFragment fragment = (SuccessPaymentFragment) owner;
                bundle.putParcelable("user", fragment.user);
                bundle.putParcelable("settings", fragment.settings);
                fragment.navController.navigate(R.id.nav_calendar, bundle, null);
                return;
            }
            default: {
                UserNotesFragment fragment = (UserNotesFragment) owner;
                // The note destination receives both user and loggedUser.
                bundle.putParcelable("user", fragment.user);
                bundle.putParcelable("loggedUser", fragment.loggedUser);
                fragment.navController.navigate(R.id.nav_user_note, bundle, null);
            }
        }
    }
}
