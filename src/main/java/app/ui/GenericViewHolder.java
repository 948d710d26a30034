/*
 * Holds a row's root view and references to icon, label and action-button views. The constructor
 * only hands the view to RecyclerView.ViewHolder, and every field stays null until a caller
 * assigns it.
 */
package app.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class GenericViewHolder extends RecyclerView.ViewHolder {

    public View rootView;
    public ImageView iconView;
    public TextView titleLabel;
    public TextView subtitleLabel;
    public TextView detailLabel;
    public TextView statusLabel;
    public TextView priceLabel;
    public TextView valueLabel;
    public ImageButton actionButton;

    public GenericViewHolder(View itemView) {
        super(itemView);
    }
}
