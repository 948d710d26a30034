/*
 * A RecyclerView adapter with two view types. A non-null item binds a notification row. A null
 * item gets a bare ProgressBar holder and no binding. The mark-read icon starts a MarkViewedTask
 * with this adapter, the row and the item, and markAsViewed performs the server request the task
 * relies on. showNotificationViewed is the one place that switches a row to its read look.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.List;


import gr.zallatro.anapnoi.R;
import gr.zallatro.rtpulse.ui.profile.ProfileFragment;
import listeners.ScreenCallbacks;
import model.NotificationLog;
import prefs.PreferenceStore;

/**
 * The notifications list: a row per notification, unread ones in bold with a mark-as-read icon,
 * and a spinner row for a null item (the next page loading). Taps on a row go to listener.
 */
public final class NotificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<NotificationLog> items;
    public final ScreenCallbacks listener;

    public NotificationsAdapter(Context context, List<NotificationLog> items, ScreenCallbacks listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 for a null entry and 0 otherwise; onCreateViewHolder uses the same two values.
        return items.get(position) == null ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The placeholder is a ProgressBar built in code with no layout file.
        if (viewType == 1)
            return new EmptyViewHolder(new ProgressBar(parent.getContext()));
        return new NotificationViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NotificationLog note = items.get(position);
        // A null entry is the spinner row and has no fields to fill.
        if (note == null)
            return;
        NotificationViewHolder row = (NotificationViewHolder) holder;
        row.titleView.setText(note.notification.title);
        // An empty string replaces a missing sentAt. The format uses the device's default locale
        // and time zone, for example 05/03/2024 14:07.
        row.dateView.setText(note.notification.sentAt == null ? "" : new SimpleDateFormat("dd/MM/yyyy HH:mm").format(note.notification.sentAt));
        // fromHtml strips the markup, and trim drops the trailing line breaks it can add after
        // block elements.
        row.descriptionView.setText(Html.fromHtml(note.notification.message).toString().trim());
        // A null viewed means unread.
        if (note.viewed == null) {
            row.titleView.setTypeface(null, Typeface.BOLD);
            row.markViewedIcon.setVisibility(View.VISIBLE);
            row.markViewedIcon.setOnClickListener(v -> new MarkViewedTask(this, row, note).execute(null));
        } else {
            // Rows are recycled, so a holder that last showed an unread item must be reset here,
            // or it keeps the bold title and the visible icon.
            showNotificationViewed(this, row);
        }
    }

    /** Shows the row as read. */
    public static void showNotificationViewed(NotificationsAdapter adapter, NotificationViewHolder holder) {
        holder.titleView.setTypeface(null, Typeface.NORMAL);
        holder.markViewedIcon.setVisibility(View.GONE);
    }

    /**
     * Marks the notification read for the signed-in user (the session token kept in the app's
     * preferences); the reply holds result and viewed. Blocking network I/O: not on the main thread.
     */
    public static JSONObject markAsViewed(NotificationsAdapter adapter, NotificationLog note) throws IOException {
        String prefsName = adapter.context.getString(R.string.prefs);
        // The prefs string serves as both the preferences file name and the key read from it. A
        // missing key gives an empty token, which is still sent.
        String token = new PreferenceStore(adapter.context.getSharedPreferences(prefsName, Context.MODE_PRIVATE), adapter.context).getString(prefsName, "");
        try {
            // The token and the notification id are sent as a form body. The reply text is parsed
            // as JSON, and an IOException from post reaches the caller.
            return new JSONObject(ProfileFragment.post(adapter.context, "/mobile/notifications/mark-as-read.php",
                    "token=" + token + "&notification_id=" + note.id));
        } catch (JSONException e) {
            // A reply that is not valid JSON yields null, so the caller must allow for a null
            // result.
            return null;
        }
    }
}
