/*
 * Counts each received broadcast on activity.user and copies that count onto the activity's badge
 * view, so the tally lives on the user object, not on the view.
 */
package gr.zallatro.rtpulse;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * Receives the local "NotificationData" broadcast of a push message (kind 14): one more unread
 * notification, shown on the toolbar badge.
 */
public final class NotificationBadgeReceiver extends BroadcastReceiver {
    public final int kind;
    public final MainActivity activity;

    public NotificationBadgeReceiver(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.user.notificationCount++;
        // With no badge view, only the count rises and no broadcast goes uncounted; for example, a
        // count of 2 becomes 3, and an existing badge shows "3" and turns visible.
        if (activity.badgeView != null) {
            activity.badgeView.setText(String.valueOf(activity.user.notificationCount));
            activity.badgeView.setVisibility(View.VISIBLE);
        }
    }
}
