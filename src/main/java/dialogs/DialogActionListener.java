/*
 * Positive-button handler for confirmation dialogs. It starts a UiUpdateTask with the argument 1
 * on the adapter passed as owner.
 */
package dialogs;

import android.content.DialogInterface;

import app.ui.CardListAdapter;
import app.ui.MyReservationsAdapter;
import app.ui.UiUpdateTask;

/**
 * The OK button of a confirmation: kind 2 deletes the chosen card, kind 3 withdraws the chosen
 * reservation.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;

    public DialogActionListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any kind other than 2 takes the reservation path, so owner must match kind or the cast
        // fails; dialog and which are not read.
        if (kind == 2)
            new UiUpdateTask((CardListAdapter) owner, 1).execute(null);
        else
            new UiUpdateTask((MyReservationsAdapter) owner, 1).execute(null);
    }
}
