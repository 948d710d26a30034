/*
 * Holds the views of one card row for a RecyclerView adapter, which reads and writes these public
 * fields directly; the row view itself is kept by the superclass.
 */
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
public final class CardViewHolder extends RecyclerView.ViewHolder {
    public TextView panView;
    public TextView expiryView;
    public TextView deleteView;
    public CheckBox defaultCheckBox;
    public TextView defaultLabel;
    public ImageView methodView;

    public CardViewHolder(View view) {
        super(view);
    }
}
