package app.reservations;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import gr.zallatro.rtpulse.ui.calendar.reservationlist.CourseReservationsFragment;

public final class ReservationsPagerAdapter extends FragmentStateAdapter {
    public final int position;
    public final Fragment parent;

    public ReservationsPagerAdapter(Fragment parent, Fragment fragment, int position) {
        super(fragment);
        this.position = position;
        this.parent = parent;
    }

    @Override
    public final int getItemCount() {
        switch (position) {
            case 0: {
                // At position 0, a session whose waitlistLimit is 0 gets a single page, so the
                // waitlist page is never created.
                return ((CourseReservationsFragment)this.parent).classSession.waitListSize == 0 ? 1 : 2;
            }
            default:
                // Every other position always shows both pages.
                return 2;
        }

    }
}
