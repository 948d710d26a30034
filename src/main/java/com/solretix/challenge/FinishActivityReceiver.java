/*
 * Listens for broadcasts on behalf of one ChallengeActivity; for the finish action it releases the
 * shared AppSession before closing that activity, and static counters step on every delivery.
 */
package com.solretix.challenge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Closes its challenge activity when a "finish_activity" broadcast arrives. Other actions only
 * advance the counters.
 */
public final class FinishActivityReceiver extends BroadcastReceiver {

    public static int receiveCounter;
    public static int receiveCursor = 1;

    public final ChallengeActivity activity;

    public FinishActivityReceiver(ChallengeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int cursor = receiveCursor;
        int low = cursor & 15;
        int sum = low + (cursor ^ 15 | low);
        receiveCounter = sum % 128;
        int parity = sum % 2;
        if (intent.getAction().equals("finish_activity")) {
            int i = receiveCursor;
            int mixed = i ^ 21;
            int carry = (i & 21) << 1;
            // Reduces to receiveCursor + 21; from the initial cursor 1 this is 22, even, so the
            // normal release-and-finish path runs, whereas an odd value does the same work and
            // then throws.
            int step = ((mixed | carry) << 1) - (carry ^ mixed);
            receiveCounter = step % 128;
            int check = step % 2;
            if (check != 0) {
                AppSession.getInstance(activity.getApplicationContext()).release();
                activity.finish();
                throw null;
            }
            AppSession.getInstance(activity.getApplicationContext()).release();
            activity.finish();
        }
        // With step 22 this gives 113, the cursor the next broadcast starts from.
        int end = receiveCounter + 91;
        receiveCursor = end % 128;
        int rest = end % 2;
    }
}
