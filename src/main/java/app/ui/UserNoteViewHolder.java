/*
 * Holds a user note row's date and content views. A tap on the row is reported as its layout
 * position to the owning MixedListAdapter's context.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gr.zallatro.anapnoi.R;

import listeners.ScreenCallbacks;

public final class UserNoteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final TextView contentView;
    public final TextView dateView;
    public final MixedListAdapter owner;

    public UserNoteViewHolder(MixedListAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        dateView = itemView.findViewById(R.id.user_note_date);
        contentView = itemView.findViewById(R.id.user_note_content);
        // The holder itself is the row's click listener.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The adapter's context must be a ScreenCallbacks, or this cast throws ClassCastException.
        ScreenCallbacks listener = ((ScreenCallbacks) this.owner.context);
        // The position comes from the last layout pass and is passed on without a range check.
        int pos = getLayoutPosition();
        listener.onItemClicked(pos);
    }

}
