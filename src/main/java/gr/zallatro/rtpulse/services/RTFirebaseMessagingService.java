/*
 * Bridges Firebase Cloud Messaging to the rest of the app. Incoming data messages are turned into
 * a local "NotificationData" broadcast carrying the item id and type. A refreshed token sets up
 * the preference store and is handed to ApiRequestTask. The static updateNotificationToken POSTs
 * the stored user token together with the Firebase token to the backend, and it depends on
 * onNewToken having already set prefsName and preferences on the same instance.
 */
package gr.zallatro.rtpulse.services;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;

import gr.zallatro.anapnoi.R;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONException;
import org.json.JSONObject;

import prefs.PreferenceStore;

import tasks.ApiRequestTask;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class RTFirebaseMessagingService extends FirebaseMessagingService {
    public LocalBroadcastManager localBroadcaster;

    public String prefsName;
    public PreferenceStore preferences;

    @Override
    public final void onCreate() {
        // Created once per service instance so that onMessageReceived can broadcast without
        // looking it up again.
        localBroadcaster = LocalBroadcastManager.getInstance(this);
    }

    @Override
    public final void onMessageReceived(final RemoteMessage remoteMessage) {
        // Messages without a data payload, such as notification-only messages, are skipped.
        if(remoteMessage.getData().size() > 0) {

            try {
                JSONObject jsonObject = new JSONObject(remoteMessage.getData());

                // Receivers must register for this exact action string to get the item id and
                // type.
                Intent notificationData = new Intent("NotificationData");
                // FCM data values arrive as strings, and getInt converts a numeric string such as
                // "42" to 42. A missing or non-numeric value throws, so no broadcast is sent.
                notificationData.putExtra("item_id", jsonObject.getInt("item_id"));
                notificationData.putExtra("type", jsonObject.getString("type"));
                localBroadcaster.sendBroadcast(notificationData);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onNewToken(String token) {
        prefsName = getString(R.string.prefs);
        // These fields are assigned only here, so updateNotificationToken needs this method to run
        // first.
        preferences = new PreferenceStore(this.getSharedPreferences(prefsName, Context.MODE_PRIVATE), this);

        new ApiRequestTask(this, token).execute(null);
    }

    /* This (static) method updates the notification token (only when the usertoken exists) */
    public static void updateNotificationToken(final RTFirebaseMessagingService rtFirebaseMessagingService, final String notificationToken) throws IOException {
        // Posts only when the preference store holds an entry under the key equal to prefsName,
        // and that entry's value is sent as the usertoken.
        if(rtFirebaseMessagingService.preferences.preferences.contains(rtFirebaseMessagingService.prefsName)) {
            URL url = new URL(rtFirebaseMessagingService.getString(R.string.domain) + "/mobile/updateNotificationToken.php");
            // This is a JVM-wide system property, so it turns off connection reuse for the whole
            // process.
            System.setProperty("http.keepAlive", "false");
            HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
            try {
                String urlParameters = "usertoken=" + rtFirebaseMessagingService.preferences.getString(rtFirebaseMessagingService.prefsName, "") + "&firebasetoken=" + notificationToken;

                conn.setRequestMethod("POST");
                conn.setRequestProperty("USER-AGENT", "Mozilla/5.0");
                conn.setRequestProperty("ACCEPT-LANGUAGE", "en-US,en;0.5");
                // The length of the string matches the byte count because writeBytes writes one
                // low-order byte per char.
                conn.setRequestProperty("Content-Length", Integer.toString(urlParameters.length()));
                // A redirect response is not followed, so the POST reaches only this URL.
                conn.setInstanceFollowRedirects(false);
                conn.setUseCaches(false);
                conn.setDoOutput(true);
                DataOutputStream wr = new DataOutputStream(conn.getOutputStream());
                wr.writeBytes(urlParameters);
                wr.flush();
                wr.close();

                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

                // The response is read to the end and ignored
                String responseLine;
                do {
                    responseLine = bufferedReader.readLine();
                } while (responseLine != null);
                bufferedReader.close();
            } catch (Exception e) {
                // Failures are ignored
            } finally {
                // Runs on both success and failure to release the connection.
                if(conn != null){
                    conn.disconnect();
                }
            }
        }
    }
}
