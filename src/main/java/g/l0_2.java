package g;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import gr.zallatro.rtpulse.MainActivity;

/**
 * Receives the local "NotificationData" broadcast of a push message (kind 14): one more unread
 * notification, shown on the toolbar badge.
 */
public final class l0_2 extends BroadcastReceiver {
    public final int kind;
    public final MainActivity activity;

    public l0_2(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.user.notificationCount++;
        if (activity.badgeView != null) {
            activity.badgeView.setText(String.valueOf(activity.user.notificationCount));
            activity.badgeView.setVisibility(View.VISIBLE);
        }
    }
}
