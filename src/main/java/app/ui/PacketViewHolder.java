/*
 * Caches the six text views of one row for a RecyclerView adapter to fill through public fields;
 * the row view itself goes to the superclass.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views are public fields and are not assigned here, so whoever creates the holder must set
 * them before use.
 */
public final class PacketViewHolder extends RecyclerView.ViewHolder {
    public TextView fromView;
    public TextView expiryView;
    public TextView purchaseView;
    public TextView durationView;

    public TextView nameView;
    public TextView creditsView;

    public PacketViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
