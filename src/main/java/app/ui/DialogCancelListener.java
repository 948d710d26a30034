/*
 * Closes an AlertDialog from one of its buttons. It cancels the dialog given to the constructor
 * rather than the DialogInterface passed in, and the pressed button index is not read.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Every action value ends in cancelling the dialog.
 */
public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public final AlertDialog dialog;
    /**
     * Chooses the branch in onClick; CardActionClickListener passes 0.
     */
    public final int action;

    public DialogCancelListener(AlertDialog alertDialog, int action) {
        this.action = action;
        this.dialog = alertDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0:
                // cancel() dismisses the dialog and also fires any cancel listener set on it,
                // which dismiss() would not.
                dialog.cancel();
                break;
            case 1:
                dialog.cancel();
                break;
            case 2: {
                dialog.cancel();
                break;
            }
            default: {
                dialog.cancel();
                break;
            }
        }
    }
}
