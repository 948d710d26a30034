/*
 * Looks up a notification row's title, date, description and mark-as-viewed icon views once, when
 * the holder is created. Taps on the whole row are reported to the owning adapter's listener as
 * the row's layout position.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gr.zallatro.anapnoi.R;

import info.androidhive.fontawesome.FontTextView;

import listeners.ScreenCallbacks;

public final class NotificationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final NotificationsAdapter owner;
    public final TextView descriptionView;
    public final TextView titleView;
    public final TextView dateView;
    public final FontTextView markViewedIcon;

    public NotificationViewHolder(NotificationsAdapter owner, View v) {
        super(v);
        this.owner = owner;
        this.titleView = v.findViewById(R.id.notification_title);
        this.dateView = v.findViewById(R.id.notification_date);
        this.descriptionView = v.findViewById(R.id.notification_description);
        this.markViewedIcon = v.findViewById(R.id.notification_mark_as_viewed);
        // Registers the holder itself, so a tap anywhere on the row reaches onClick.
        v.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Reads whatever listener the adapter holds at the moment the row is tapped.
        ScreenCallbacks listener = this.owner.listener;
        int pos = this.getLayoutPosition();
        listener.onItemClicked(pos);
    }

}
