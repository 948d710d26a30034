package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The constructor sets none of these views, so they stay null until the creating code assigns
 * them.
 */
public final class ReservationViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TextView subtitle;
    public TextView detail;
    public CheckBox attendance;
    public TextView status;
    public ImageView icon;

    public ReservationViewHolder(View view) {
        super(view);
    }
}
