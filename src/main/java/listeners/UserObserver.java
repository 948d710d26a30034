/*
 * Receives each new user value as an androidx Observer and hands it to one of four fragment
 * screens. The kind decides which fragment class owner is cast to, so the kind and fragment given
 * to the constructor must match or the cast throws ClassCastException. For the three list screens,
 * the switch stores the user and picks a credits TextView, and the shared line after the switch
 * writes the text. The pager kind stores the user and returns before that line.
 */
package listeners;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import gr.zallatro.anapnoi.R;
import gr.zallatro.rtpulse.ui.calendar.CoursesFragment;
import gr.zallatro.rtpulse.ui.myreservattions.MyReservationsFragment;
import model.UserProfile;
import net.NetworkChecker;
import reservations.ui.PastReservationsFragment;
import reservations.ui.ReservationsFragment;

/**
 * Observers of the shared user, chosen by kind: 16 the schedule, 17 the past reservations, 18 the
 * coming reservations, 19 the my-reservations pager. Each keeps the newest user and shows its
 * name and credits where the screen has them.
 */
public final class UserObserver implements Observer<Object> {
    public final int kind;
    public final Fragment owner;

    public UserObserver(int kind, Fragment owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onChanged(Object value) {
        // A null value is ignored, so each screen keeps the user it last had.
        UserProfile user = (UserProfile) value;
        if (user == null)
            return;
        TextView creditsText;
        switch (kind) {
            case 16:
                ((CoursesFragment) owner).user = user;
                creditsText = ((CoursesFragment) owner).creditsText;
                break;
            case 17:
                ((PastReservationsFragment) owner).user = user;
                ((PastReservationsFragment) owner).firstNameText.setText(user.firstName.trim());
                creditsText = ((PastReservationsFragment) owner).creditsText;
                break;
            case 18:
                ((ReservationsFragment) owner).user = user;
                ((ReservationsFragment) owner).firstNameText.setText(user.firstName.trim());
                creditsText = ((ReservationsFragment) owner).creditsText;
                break;
            default:
                ((MyReservationsFragment) owner).user = user;
                return;
        }
        // The text is the credits_label string followed by the credits formatted by a new
        // NetworkChecker. requireContext throws if the fragment is no longer attached.
        creditsText.setText(owner.getString(R.string.credits_label)
                + new NetworkChecker(owner.requireContext(), 0).format(user.credits));
    }
}
