/*
 * Handles a tap on a member suggestion by remembering the member, showing the clear button and
 * starting a background lookup of that member's booking.
 */
package ui.reservation;

import android.view.View;
import android.widget.AdapterView;

/**
 * A member picked from the member dialog's suggestions (kind 1): the member is kept and their
 * booking for the class is looked up.
 */
public final class MemberPickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final ReservationDialog dialog;

    public MemberPickListener(int kind, ReservationDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The member is taken from the adapter at the tapped position, so the dialog holds the
        // exact entry that was shown.
        dialog.selectedMember = dialog.userAdapter.getItem(position);
        dialog.clearButton.setVisibility(View.VISIBLE);
        // The member is stored and the button shown before the lookup starts.
        new ReservationLoader(dialog, 1).execute(null);
    }
}
