/*
 * Routes clicks from the reservation dialog's buttons by kind. Any kind other than 0 or 1 falls
 * into the reserve-or-cancel branch.
 */
package ui.reservation;

import android.view.View;

/**
 * The member dialog's buttons: 0 clears the chosen member, 1 closes the dialog, 2 reserves or
 * cancels for the chosen member.
 */
public final class ClickListener implements View.OnClickListener {
    public final ReservationDialog dialog;
    public final int kind;

    public ClickListener(ReservationDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // The chosen member, the search text, the member's details and the clear button
                // are all reset together, which leaves no trace of the earlier pick.
                dialog.selectedMember = null;
                dialog.userSearch.setText("");
                dialog.userDetailsLayout.removeAllViews();
                dialog.clearButton.setVisibility(View.GONE);
                return;
            case 1:
                dialog.dismiss();
                return;
            default:
                dialog.reserveOrCancel();
        }
    }
}
