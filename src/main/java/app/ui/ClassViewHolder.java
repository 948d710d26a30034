/*
 * Keeps direct references to one class row's views, so binding needs no fresh lookups;
 * RecyclerView.ViewHolder keeps the row view passed in.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One class of the schedule list; MixedListAdapter finds and fills its views.
 */
public final class ClassViewHolder extends RecyclerView.ViewHolder {
    public View colorView;
    public ImageView imageView;
    /**
     * Seven text views declared together; like the other fields, they start null.
     */
    public TextView titleView, trainerView, timeView, seatsView, waitSeatsView, reservedView, waitlistView;
    public ProgressBar progressBar;
    public ConstraintLayout courseContainer;

    public ClassViewHolder(View itemView) {
        super(itemView);
    }
}
