/*
 * Runs one notification request off the UI thread and applies the reply on it. doInBackground
 * picks the page fetch or the single fetch by type, and turns an IOException into a null result.
 * onPostExecute calls finish first, then passes a non-null reply to handleResponse while the
 * fragment is still added. For the single fetch, a success reply also opens the last item in the
 * fragment's list.
 */
package loaders;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import gr.zallatro.rtpulse.ui.notifications.NotificationsFragment;
import tasks.AsyncTaskBase;

/**
 * Loads notifications off the UI thread. Type 0 fetches the page that starts at value (an offset)
 * into the list; type 1 fetches the notification whose id is value, adds it and opens it.
 */
public final class NotificationsTask extends AsyncTaskBase {
    public final NotificationsFragment fragment;
    public final int value;
    public final int type;

    /**
     * The fourth argument goes only to the AsyncTaskBase constructor.
     */
    public NotificationsTask(NotificationsFragment fragment, int value, int type, int unused) {
        super(unused);
        this.fragment = fragment;
        this.value = value;
        this.type = type;
    }

    @Override
    public Object doInBackground(Object params) {
        try {
            return type == 0 ? NotificationsFragment.fetchNotifications(fragment, value)
                    : NotificationsFragment.fetchNotification(fragment, value);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onPostExecute(Object result) {
        // finish is called before the early returns, so every outcome reaches it, including a
        // failed request and a detached fragment.
        finish();
        // A failed request leaves the list as it is; handleResponse needs a reply.
        if (result == null || !fragment.isAdded())
            return;
        try {
            NotificationsFragment.handleResponse(fragment, (JSONObject) result);
            // The isEmpty check keeps get(size - 1) from using index -1 on an empty list.
            if (type == 1 && "success".equals(((JSONObject) result).optString("result")) && !fragment.notifications.isEmpty())
                fragment.openNotification(fragment.notifications.get(fragment.notifications.size() - 1));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
