/*
 * Withdraws one reservation for a class in the background, then updates whichever page the parent
 * fragment's pager is showing. Either list fragment's cancelSelected builds it with the parent,
 * the chosen row and the attended flag. doInBackground makes the withdraw call, and onPostExecute
 * reads the parent's errorMessage to choose between removing the row locally and showing a toast.
 */
package app.reservations;

import android.view.View;
import android.widget.Toast;

import gr.zallatro.rtpulse.ui.calendar.reservationlist.CourseReservationsFragment;

import java.io.IOException;

import model.ReservationItem;

import tasks.AsyncTaskBase;

import app.ui.UiUpdateTask;

public final class CancelReservationTask extends AsyncTaskBase {
    public final CourseReservationsFragment fragment;
    public final ReservationItem reservation;
    public final boolean attended;

    public CancelReservationTask(CourseReservationsFragment fragment, ReservationItem reservation, boolean attended) {
        super(0);
        this.fragment = fragment;
        this.reservation = reservation;
        this.attended = attended;
    }

    @Override
    public final Object doInBackground(Object p) {
        // Failures are only printed and true is returned either way, so the result carries no
        // outcome; onPostExecute judges success from the parent's errorMessage instead.
        try {
            CourseReservationsFragment.withdrawReservation(fragment, reservation, attended);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return true;
    }

    @Override
    public final void onPostExecute(Object result) {
        CourseReservationsFragment fragment = this.fragment;
        final int fragmentIndex =  fragment.pager.getCurrentItem();

        if (fragment.errorMessage == null) {
            // Page 0 is the reservations tab and any other page is the waitlist; the index removed
            // is the same adapter position that cancelSelected sent, so it must not change in
            // between.
            if (fragmentIndex == 0) {
                ReservationsFragment reservationsFragment = fragment.reservationsTab;
                reservationsFragment.reservations.remove(reservationsFragment.adapter.selectedPosition);
                reservationsFragment.adapter.notifyDataSetChanged();
                new UiUpdateTask(reservationsFragment, 1).execute(null);
            } else {
                WaitlistFragment waitlistFragment = fragment.waitlistTab;
                waitlistFragment.reservations.remove(waitlistFragment.adapter.position);
                waitlistFragment.adapter.notifyDataSetChanged();
                if (waitlistFragment.reservations.size() == 0) {
                    waitlistFragment.emptyView.setVisibility(View.VISIBLE);
                    waitlistFragment.listView.setVisibility(View.GONE);
                }
            }
        } else {
            Toast.makeText(fragment.requireActivity(), fragment.errorMessage, Toast.LENGTH_LONG).show();
        }

        this.finish();
    }
}
