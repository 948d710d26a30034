/*
 * Supplies the pages of two tab screens, chosen by position. Position 0 is a class's reservations
 * and waiting list under a CourseReservationsFragment; any other value is the user's own coming
 * and past bookings under a MyReservationsFragment. parent must be of the matching type or the
 * casts fail. Creating a class page also stores it on the parent, which is how
 * CancelReservationTask later reaches the tab.
 */
package app.reservations;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import gr.zallatro.rtpulse.ui.calendar.reservationlist.CourseReservationsFragment;
import gr.zallatro.rtpulse.ui.myreservattions.MyReservationsFragment;
import reservations.ui.PastReservationsFragment;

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
                // A class with a waitListSize of 0 gets one page, the reservations only; a size of
                // 3 gives two pages.
                return ((CourseReservationsFragment)this.parent).classSession.waitListSize == 0 ? 1 : 2;
            }
            default:
                return 2;
        }

    }
    /**
     * Position 0 (a class's members): the reservations page, then the waiting list, each given
     * the class, user and settings and kept on the parent. Other positions (the user's own
     * bookings): the coming reservations, then the past ones, given the user and settings.
     */
    @Override
    public final Fragment createFragment(int page) {
        Bundle args = new Bundle();
        Fragment fragment;
        if (position == 0) {
            CourseReservationsFragment parent = (CourseReservationsFragment) this.parent;
            args.putParcelable("schedule", parent.classSession);
            args.putParcelable("user", parent.user);
            args.putParcelable("settings", parent.settings);
            if (page == 0)
                fragment = parent.reservationsTab = new ReservationsFragment(parent.navController);
            else
                fragment = parent.waitlistTab = new WaitlistFragment(parent.navController);
        } else {
            MyReservationsFragment parent = (MyReservationsFragment) this.parent;
            args.putParcelable("user", parent.user);
            args.putParcelable("settings", parent.settings);
            // Fully qualified because another class named ReservationsFragment lives in this
            // package.
            fragment = page == 0 ? new reservations.ui.ReservationsFragment() : new PastReservationsFragment();
        }
        fragment.setArguments(args);
        return fragment;
    }
}
