/*
 * Displays a single notification: its title as plain text and its message rendered from HTML, with
 * inline images loaded through Picasso and clickable links. On creation it reads the user,
 * settings and notification from the fragment arguments. It then starts an ApiRequestTask when the
 * notification has no viewed date and shows or hides the ad banner. markAsRead posts the user
 * token and notification id to the server and returns the parsed JSON reply, using readJson to
 * collect and parse the body.
 */
package gr.zallatro.rtpulse.ui.notifications;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import gr.zallatro.anapnoi.R;
import gr.zallatro.anapnoi.databinding.FragmentNotificationBinding;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;


import org.json.JSONException;
import org.json.JSONObject;

import androidx.core.text.HtmlCompat;

import model.AppSettings;
import model.UserProfile;
import model.NotificationLog;

import images.PicassoImageGetter;

import tasks.ApiRequestTask;


public class NotificationFragment extends Fragment {
    public UserProfile user;
    public NotificationLog userNotification;

    // Posts the mark-as-read request; returns null when the request or parsing fails
    public static JSONObject markAsRead(NotificationFragment fragment, NotificationLog notification) throws IOException {
        URL url = new URL(fragment.getResources().getString(R.string.domain) + "/mobile/notifications/mark-as-read.php");
        // This is a JVM-wide system property, not a setting of this one connection.
        System.setProperty("http.keepAlive", "false");
        HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
        JSONObject response = null;
        try {
            // Form body such as token=abc&notification_id=7.
            String postData = "token=" + fragment.user.token + "&notification_id=" + notification.id;
            connection.setRequestProperty("Authorization", "Bearer YOUR_API_TOKEN");
            connection.setRequestMethod("POST");
            // The length is the char count of postData, which matches the bytes sent because
            // writeBytes emits one byte per char.
            connection.setRequestProperty("Content-Length", Integer.toString(postData.length()));
            // Redirects are not followed, so a redirect reply is read as the final response.
            connection.setInstanceFollowRedirects(false);
            connection.setUseCaches(false);
            connection.setDoOutput(true);
            DataOutputStream stream = new DataOutputStream(connection.getOutputStream());
            stream.writeBytes(postData);
            stream.flush();
            stream.close();
            // Reading the input stream completes the exchange; any I/O error here lands in the
            // catch below and the method returns null.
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
        // Lines are appended without separators, so a body split as {"a": and 1} still parses as
        // {"a":1}.
        StringBuilder builder = new StringBuilder();
        while (true) {
            String line = reader.readLine();
            if (line == null) {
                break;
            }
            builder.append(line);
        }
        JSONObject json;
        try {
            json = new JSONObject(builder.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            json = null;
        }
        // The reader is closed on both the valid and the invalid JSON path; an IOException from
        // readLine skips this and propagates to the caller.
        reader.close();
        return json;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // Binding
        FragmentNotificationBinding binding = FragmentNotificationBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // Get arguments
        AppSettings settings = getArguments().getParcelable("settings");
        user = getArguments().getParcelable("user");
        userNotification = getArguments().getParcelable("user-notification");

        // Views
        TextView notificationTitle = root.findViewById(R.id.notification_view_title);
        TextView notificationMessage = root.findViewById(R.id.notification_view_message);

        // Notification title
        notificationTitle.setText(userNotification.notification.title);

        // Notification message
        String html = userNotification.notification.message;
        // Handed to the HTML parser to supply drawables for img tags, targeting
        // notificationMessage.
        PicassoImageGetter imageGetter = new PicassoImageGetter(requireContext(), Picasso.get(), notificationMessage);
        Spanned spanned;

        // On API 24 and up, HtmlCompat is used with flags 0, the legacy mode. Older releases use
        // the three-argument Html.fromHtml with the same image getter.
        if (Build.VERSION.SDK_INT >= 24) {
            spanned = HtmlCompat.fromHtml(html, 0, imageGetter, null);
        } else {
            spanned = Html.fromHtml(html, imageGetter, null);
        }

        notificationMessage.setText(spanned);
        // Without LinkMovementMethod the link spans would render but not respond to taps.
        notificationMessage.setMovementMethod(LinkMovementMethod.getInstance());

        // Mark as read if not viewed yet
        if(userNotification.viewed == null) new ApiRequestTask(NotificationFragment.this).execute(null);

        // Ad view
        AdView adsView = root.findViewById(R.id.view_notification_ads);

        // Load ads if enabled
        if(settings != null && settings.showAds == 1) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adsView.loadAd(adRequest);
        }
        else {
            adsView.setVisibility(View.GONE);
        }

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
