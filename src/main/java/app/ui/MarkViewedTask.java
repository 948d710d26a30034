/*
 * Marks one notification as viewed off the UI thread through NotificationsAdapter.markAsViewed,
 * then updates the note and its row when the work completes. doInBackground only stores the JSON
 * reply in response. onPostExecute reads that field rather than its result argument.
 */
package app.ui;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import model.NotificationLog;
import tasks.AsyncTaskBase;

public final class MarkViewedTask extends AsyncTaskBase {
    public final NotificationsAdapter adapter;
    public final NotificationLog note;
    public final NotificationViewHolder holder;
    public JSONObject response;

    public MarkViewedTask(NotificationsAdapter adapter, NotificationViewHolder holder, NotificationLog note) {
        super(0);
        this.adapter = adapter;
        this.holder = holder;
        this.note = note;
    }

    @Override
    public final Object doInBackground(Object params) {
        try {
            this.response = NotificationsAdapter.markAsViewed(this.adapter, this.note);
        } catch (IOException e) {
            e.printStackTrace();
            // On IOException, response stays null, so onPostExecute changes nothing.
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    @Override
    public final void onPostExecute(Object result) {
        try {
            if (this.response != null && this.response.getString("result").equals("success")) {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String viewedString = this.response.getString("viewed");
                // The reply's viewed text is parsed with the pattern above. The literal text null
                // clears the date instead of being parsed.
                Date viewedDt = viewedString.equals("null") ? null : formatter.parse(viewedString);
                this.note.viewed = viewedDt;
                NotificationsAdapter.showNotificationViewed(this.adapter, this.holder);
            }
        } catch (JSONException | ParseException e) {
            e.printStackTrace();
        }
        // Runs after the try block, so finish is called even when the reply was missing,
        // unsuccessful or unparseable.
        this.finish();

    }
}
