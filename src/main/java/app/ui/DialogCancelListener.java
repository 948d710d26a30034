package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import gr.zallatro.rtpulse.ui.cards.MyCardsFragment;
import gr.zallatro.rtpulse.ui.subscriptions.ChoosePaymentFragment;

/**
 * Every action value ends in cancelling the dialog. The value only decides which fragment's static
 * initialIndex is read first.
 */
public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public final AlertDialog dialog;
    public final int action;

    public DialogCancelListener(AlertDialog alertDialog, int i) {
        this.action = i;
        this.dialog = alertDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.action;
        Dialog dialog = this.dialog;
        switch (i2) {
            case 0:
                dialog.cancel();
                break;
            case 1:
                dialog.cancel();
                break;
            case 2: {
                int initialIndex = MyCardsFragment.DEFAULT_FLAGS;
                dialog.cancel();
                break;
            }
            default: {
                int initialIndex = ChoosePaymentFragment.DEFAULT_FLAGS;
                dialog.cancel();
                break;
            }
        }
    }
}
