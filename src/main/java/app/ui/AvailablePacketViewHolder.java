/*
 * Holds the four text views of one package row. A tap anywhere on the row is forwarded to the
 * adapter's listener along with the row's current adapter position.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gr.zallatro.anapnoi.R;


public final class AvailablePacketViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final TextView duration;
    public final TextView title;
    public final AvailablePacketAdapter adapter;
    public final TextView price;
    public final TextView credits;

    public AvailablePacketViewHolder(AvailablePacketAdapter availablePacketAdapter, View view) {
        super(view);
        this.adapter = availablePacketAdapter;
        this.title = view.findViewById(R.id.available_packet_title);
        this.credits = view.findViewById(R.id.available_packet_credits);
        this.duration = view.findViewById(R.id.available_packet_duration);
        this.price = view.findViewById(R.id.available_packet_price);
        // The click listener sits on the root view, so the whole row responds and not one label.
        view.setOnClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The position is read at tap time, so it follows inserts and moves. It is NO_POSITION
        // (-1) while the item is being removed or rebound, and it is passed on as is.
        this.adapter.listener.onItemClicked(getAbsoluteAdapterPosition());
    }
}
