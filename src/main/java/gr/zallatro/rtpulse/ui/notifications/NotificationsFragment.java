/*
 * Lists the user's notifications in a RecyclerView, loading pages from the server and optionally
 * opening one notification passed in by id. onCreateView builds the list, adapter and views,
 * starts a NotificationsTask at offset 0, and shows a loading panel until the first reply. It also
 * registers a ListScrollListener. fetchNotifications and fetchNotification post to the same
 * endpoint with either an offset or an id and parse the reply through readJson. handleResponse
 * turns a reply into NotificationLog entries in the shared notifications list, guided by the
 * loadingMore and initialLoad flags. openNotification navigates to the detail screen through the
 * controller set in onViewCreated.
 */
package gr.zallatro.rtpulse.ui.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import listeners.ListScrollListener;

import loaders.NotificationsTask;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import gr.zallatro.anapnoi.R;
import gr.zallatro.anapnoi.databinding.FragmentNotificationsBinding;

import app.ui.NotificationsAdapter;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.net.ssl.HttpsURLConnection;

import androidx.navigation.NavController;

import listeners.ScreenCallbacks;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.Notification;
import model.NotificationLog;
import model.AppSettings;
import model.UserProfile;

import androidx.navigation.Navigation;



public class NotificationsFragment extends Fragment {

    public AppSettings settings;
    public UserProfile user;
    public ArrayList<NotificationLog> notifications;
    /**
     * Id of the notification to open once found; 0 means none, matching the default of the "id"
     * argument.
     */
    public int pendingId;

    public NavController navController;
    public LinearLayout notificationsLayout;
    public TextView noNotificationsView;
    public RecyclerView notificationsList;
    public RelativeLayout loadingLayout;
    public static final int INITIAL_OFFSET = 0;
    public NotificationsAdapter adapter;
    public ScreenCallbacks notificationClickListener;
    /**
     * True while a placeholder entry sits at the end of notifications; handleResponse removes that
     * last entry first and clears the flag.
     */
    public boolean loadingMore = false;
    /**
     * True from view creation until the first handleResponse, which then swaps the loading panel
     * for the list layout.
     */
    public boolean initialLoad = false;

    // Fetches a page of notifications; returns null when the request or parsing fails
    public static JSONObject fetchNotifications(NotificationsFragment fragment, int offset) throws IOException {
        URL url = new URL(fragment.getResources().getString(R.string.domain)
                + "/mobile/notifications/index.php");
        // This is a JVM-wide system property, not a setting of this one connection.
        System.setProperty("http.keepAlive", "false");
        HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
        JSONObject response = null;
        try {
            // Form body with the token and page offset, e.g. token=abc&offset=20.
            String postData = "token=" + fragment.user.token + "&offset=" + offset;
            connection.setRequestProperty("Authorization", "Bearer YOUR_API_TOKEN");
            connection.setRequestMethod("POST");
            // The char count equals the bytes sent because writeBytes emits one byte per char.
            connection.setRequestProperty("Content-Length", Integer.toString(postData.length()));
            connection.setInstanceFollowRedirects(false);
            connection.setUseCaches(false);
            connection.setDoOutput(true);
            DataOutputStream stream = new DataOutputStream(connection.getOutputStream());
            stream.writeBytes(postData);
            stream.flush();
            stream.close();
            // Any I/O or parsing failure from here on is swallowed by the catch, and the method
            // returns null.
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            response = readJson(reader);
        } catch (Exception e) {
            // Failures are reported as a null response
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return response;
    }

    /**
     * Expects a non-null reply. A missing "result" key makes getString throw JSONException to the
     * caller. A malformed entry in user_notifications aborts the loop, keeping the entries already
     * added.
     */
    public static void handleResponse(NotificationsFragment fragment, JSONObject response) throws JSONException {
        if (fragment.loadingMore) {
            // Remove the loading item at the end of the list
            ArrayList<NotificationLog> list = fragment.notifications;
            // The removed index equals the new size: with 11 entries the placeholder sits at 10,
            // removal leaves size 10, and position 10 is reported removed.
            list.remove(list.size() - 1);
            fragment.adapter.notifyItemRemoved(fragment.notifications.size());
            fragment.loadingMore = false;
        }
        String result = response.getString("result");
        if (response.has("result") && result.equals("success")) {
            // The value is read as a string and parsed again, so it works whether the server sends
            // a JSON array or its text form.
            JSONArray userNotifications = new JSONArray(response.getString("user_notifications"));
            for (int i = 0; i < userNotifications.length(); i++) {
                JSONObject item = (JSONObject) userNotifications.get(i);
                NotificationLog userNotification = new NotificationLog();
                userNotification.id = item.getInt("id");
                userNotification.userId = item.getInt("user_id");
                userNotification.notificationId = item.getInt("notification_id");
                String viewed = item.getString("viewed");
                // Both dates use this pattern in the device's default locale and time zone; a
                // value that does not match is logged and the date stays null.
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date sentDate = null;
                Date viewedDate;
                try {
                    // The text "null" marks a missing view time. That null later tells
                    // NotificationFragment to start its task.
                    if (!viewed.equals("null")) {
                        viewedDate = format.parse(viewed);
                    } else {
                        viewedDate = null;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    viewedDate = null;
                }
                userNotification.viewed = viewedDate;
                JSONObject notificationJson = item.getJSONObject("notification");
                Notification notification = new Notification();
                notification.id = notificationJson.getInt("id");
                notification.title = notificationJson.getString("title");
                notification.message = notificationJson.getString("message");
                // sentDate is declared fresh for each entry, so a "null" or unparsable send time
                // leaves sentAt null.
                String sent = notificationJson.getString("sent");
                try {
                    if (!sent.equals("null")) {
                        sentDate = format.parse(sent);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                notification.sentAt = sentDate;
                userNotification.notification = notification;
                fragment.notifications.add(userNotification);
            }
        } else if (result.equals("failed")) {
            String message = response.getString("message");
            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(fragment.requireContext(), R.string.unknown_error_not, Toast.LENGTH_SHORT).show();
        }
        // Only one of the two views is hidden per call, and neither is made visible again here.
        if (fragment.notifications.size() == 0) {
            fragment.notificationsList.setVisibility(View.GONE);
        } else {
            fragment.noNotificationsView.setVisibility(View.GONE);
        }
        // A full refresh covers every entry appended above in one call.
        fragment.adapter.notifyDataSetChanged();
        // Runs once: the first reply reveals the list layout and hides the loading panel, whatever
        // its result was.
        if (fragment.initialLoad) {
            fragment.notificationsLayout.setVisibility(View.VISIBLE);
            fragment.loadingLayout.setVisibility(View.GONE);
            fragment.initialLoad = false;
        }
    }

    // Fetches a single user notification by id; returns null when the request or parsing fails
    public static JSONObject fetchNotification(NotificationsFragment fragment, int id) throws IOException {
        URL url = new URL(fragment.getResources().getString(R.string.domain)
                + "/mobile/notifications/index.php");
        System.setProperty("http.keepAlive", "false");
        HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
        JSONObject response = null;
        try {
            // Same endpoint as fetchNotifications; the two requests differ only in sending id
            // instead of offset.
            String postData = "token=" + fragment.user.token + "&id=" + id;
            connection.setRequestProperty("Authorization", "Bearer YOUR_API_TOKEN");
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Length", Integer.toString(postData.length()));
            connection.setInstanceFollowRedirects(false);
            connection.setUseCaches(false);
            connection.setDoOutput(true);
            DataOutputStream stream = new DataOutputStream(connection.getOutputStream());
            stream.writeBytes(postData);
            stream.flush();
            stream.close();
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            response = readJson(reader);
        } catch (Exception e) {
            // Failures are reported as a null response
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return response;
    }

    // Reads the whole response; null if it is not valid JSON
    public static JSONObject readJson(BufferedReader reader) throws IOException {
        StringBuilder builder = new StringBuilder();
        while (true) {
            String line = reader.readLine();
            if (line == null) {
                break;
            }
            // Lines are joined without separators before parsing; a body that is not valid JSON is
            // logged and yields null.
            builder.append(line);
        }
        JSONObject json;
        try {
            json = new JSONObject(builder.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            json = null;
        }
        reader.close();
        return json;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // Binding
        FragmentNotificationsBinding binding = FragmentNotificationsBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // User settings
        settings = getArguments().getParcelable("settings");
        user = getArguments().getParcelable("user");

        // Each view gets a fresh list; handleResponse appends to it and then notifies the adapter
        // built from it.
        notifications = new ArrayList<>();
        pendingId = 0;

        // Views
        notificationsLayout = root.findViewById(R.id.notifications_layout);
        loadingLayout = root.findViewById(R.id.notifications_loading_layout);


        // Notification loader
        NotificationsTask notificationsTask = new NotificationsTask(this, INITIAL_OFFSET, 0, 0);
        notificationsTask.execute(null);

        notificationClickListener = new ScreenCallbacks(21, this);

        noNotificationsView = root.findViewById(R.id.no_notifications);

        notificationsList = root.findViewById(R.id.notifications_list);
        notificationsList.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new NotificationsAdapter(requireContext(), notifications, notificationClickListener);
        notificationsList.setAdapter(adapter);

        // Paired with handleResponse: the list stays hidden behind the loading panel until the
        // first reply arrives.
        initialLoad = true;
        notificationsLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);

        // On scroll listener
        notificationsList.addOnScrollListener(new ListScrollListener(2, this));

        // Ad view
        AdView adsView = root.findViewById(R.id.view_notifications_ads);

        // Load ads if enabled
        if(settings.showAds == 1) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adsView.loadAd(adRequest);
        }
        else {
            adsView.setVisibility(View.GONE);
        }

        // An "id" argument asks for that notification to be opened directly; 0 or a missing key
        // means only the list is shown.
        int id = getArguments().getInt("id", 0);
        pendingId = id;
        NotificationLog notification = null;

        if(id != 0) {
            // Check for user notification with this id
            for(NotificationLog user_notification : notifications) {
                if(user_notification.id == id) {
                    notification = user_notification;
                    break;
                }
            }

            if(notification == null) {
                // Retrieve from server
                notificationsTask = new NotificationsTask(this, pendingId, 1, 0);
                notificationsTask.execute(null);
            }
            else {
                // Open notification
                openNotification(notification);
            }

            // After the reset, a later onCreateView on this fragment reads 0 and does not open the
            // same notification again.
            getArguments().putInt("id", 0);
        }

         return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        // openNotification navigates with this controller.
        navController = Navigation.findNavController(root);
    }

    public void openNotification(NotificationLog notification) {
        // Passes the same user and settings on, with the chosen entry, under the keys
        // NotificationFragment reads: user, settings and user-notification.
        Bundle args = new Bundle();
        args.putParcelable("user", user);
        args.putParcelable("settings", settings);
        args.putParcelable("user-notification", notification);
        navController.navigate(R.id.action_nav_notifications_to_notification, args, null);
    }
}
