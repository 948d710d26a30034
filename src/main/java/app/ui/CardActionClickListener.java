/*
 * Handles a tap on a card row for CardListAdapter. Each instance keeps the card, its holder and a
 * mode. Both modes first record the card and its layout position as the adapter's selection. Mode
 * 0 then runs a UiUpdateTask. Any other mode opens a confirmation dialog: its OK button hands the
 * adapter to DialogActionListener with action 2, and its cancel button only cancels the dialog.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import gr.zallatro.anapnoi.R;

import model.Card;
import dialogs.DialogActionListener;

public final class CardActionClickListener implements View.OnClickListener {
    public final CardViewHolder holder;
    public final int mode;
    public final CardListAdapter owner;
    public final Card card;

    public CardActionClickListener(CardListAdapter cardListAdapter, Card card, CardViewHolder holder, int mode) {
        this.mode = mode;
        this.owner = cardListAdapter;
        this.card = card;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        RecyclerView.ViewHolder viewHolder = this.holder;
        Card card = this.card;
        CardListAdapter cardListAdapter = this.owner;
        switch (i) {
            case 0:
                cardListAdapter.selectedCard = card;
                // The position is taken when the tap happens, not when the listener was made, so
                // it still matches after rows shift.
                cardListAdapter.selectedPosition = viewHolder.getLayoutPosition();
                new UiUpdateTask(cardListAdapter, 0).execute(null);
                break;
            default:
                cardListAdapter.selectedCard = card;
                cardListAdapter.selectedPosition = viewHolder.getLayoutPosition();
                Context context = cardListAdapter.context;
                // The dialog is built with create() rather than shown straight away, so the cancel
                // listener can be given this exact instance before show().
                AlertDialog alertDialogCreate = new AlertDialog.Builder(context).create();
                alertDialogCreate.setTitle(context.getString(R.string.delete_card_title));
                alertDialogCreate.setMessage(context.getString(R.string.delete_card_confirm));
                alertDialogCreate.setButton(AlertDialog.BUTTON_POSITIVE, context.getResources().getString(R.string.ok_button), new DialogActionListener(2, cardListAdapter));
                alertDialogCreate.setButton(AlertDialog.BUTTON_NEGATIVE, context.getResources().getString(R.string.cancel_button), new DialogCancelListener(alertDialogCreate, 0));
                alertDialogCreate.show();
                break;
        }
    }
}
