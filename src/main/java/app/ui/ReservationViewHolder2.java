package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views are public fields and are not assigned here, so whoever creates the holder must set
 * them before use.
 */
public final class ReservationViewHolder2 extends RecyclerView.ViewHolder {
    public TextView dateText;
    public TextView seatText;
    public TextView courseName;
    public TextView actionLabel;

    public TextView courseColorView;
    public TextView courseImage;

    public ReservationViewHolder2(@NonNull View itemView) {
        super(itemView);
    }
}
