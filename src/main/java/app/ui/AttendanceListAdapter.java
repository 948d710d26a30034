/*
 * Shows reservations as list rows, each with a name, a seat number, an attendance checkbox and a
 * menu button, and sends the server requests for them. Toggling a checkbox starts a task whose
 * worker thread calls updateAttendance, which posts the flag and passes the reply to readResponse.
 * A checkbox or menu listener first copies the row's user and reservation ids into userId and
 * reserveId, and checkCanCancel posts those values. Every toast in this file is posted to the main
 * looper, because these requests run off the main thread.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import gr.zallatro.anapnoi.R;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import app.reservations.ReservationsFragment;
import androidx.navigation.NavController;
import model.AppSettings;
import model.ReservationItem;
import model.UserProfile;
import net.NetworkChecker;
import ui.reservation.ConfirmDialog;

/**
 * items holds ReservationItem objects; every row reads and writes its item through a cast at its
 * position.
 */
public final class AttendanceListAdapter extends ArrayAdapter {
    public final Fragment fragment;
    public final Context context;
    public final ArrayList items;
    public final UserProfile user;
    public final NetworkChecker networkChecker;
    public final AppSettings settings;
    /**
     * The last row a listener touched, recorded by the checkbox and menu listeners so that later
     * requests and menu actions know which row to act on.
     */
    public int selectedPosition;
    public int userId;
    public int reserveId;
    public ConfirmDialog confirmDialog;
    public final NavController navController;

    public AttendanceListAdapter(FragmentActivity context, ArrayList items, ReservationsFragment fragment, UserProfile user, AppSettings settings, NavController navController) 
    {
        super(context, R.layout.reservation_list_item, items);

        this.context = context;
        this.fragment = fragment;
        this.items = items;
        this.user = user;
        this.settings = settings;
        this.navController = navController;
        this.networkChecker = new NetworkChecker(context, 0);
    }

    /**
     * Inflates a fresh row on every call and ignores convertView, so no listener from an earlier
     * row stays attached to the returned view.
     */
    public View getView(int position, View convertView, ViewGroup parent) 
    {
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.reservation_list_item, parent, false);
        ImageButton menuButton = view.findViewById(R.id.menuButton);
        TextView name = view.findViewById(R.id.reservation_name);
        TextView seatNumber = view.findViewById(R.id.reservation_seat_number);
        CheckBox attendanceCheckBox = view.findViewById(R.id.reservation_attendance);
        
        name.setText(((ReservationItem) this.items.get(position)).name);
        seatNumber.setText(String.valueOf(((ReservationItem) this.items.get(position)).seat));
        // The checked state is set before the listener is attached, so filling the row does not
        // fire an attendance update.
        attendanceCheckBox.setChecked(((ReservationItem) this.items.get(position)).attended);
        menuButton.setOnClickListener(new ReservationMenuListener(this, position, 0));
        attendanceCheckBox.setOnCheckedChangeListener(new AttendanceCheckListener(this, position));
        return view;
    }

    /**
     * Posts the attended flag as "true" or "false". An error while sending or reading shows the
     * failure toast. Only failures before the connection is opened reach the caller as IOException.
     */
    public static void updateAttendance(AttendanceListAdapter adapter, int userId, int reserveId, boolean attended) throws IOException 
    {
        HttpsURLConnection connection;
        // The host comes from the domain string resource, and the path is added to it, giving
        // "<domain>/mobile/attendances/update.php".
        String url = adapter.context.getResources().getString(R.string.domain) + "/mobile/attendances/update.php";
        URL obj = new URL(url);

        // The body is form-encoded, for example token=<session
        // token>&userid=7&reserveid=42&attendance=true. A boolean in Java string concatenation
        // becomes "true" or "false".
        String urlParameters = "token=" + adapter.user.token + "&userid=" + userId + "&reserveid=" + reserveId + "&attendance=" + attended;

        // http.keepAlive is a process-wide system property, so from here on no HttpURLConnection
        // in the app reuses a pooled connection.
        System.setProperty("http.keepAlive", "false");

        connection = (HttpsURLConnection) obj.openConnection();

        try {
            connection.setRequestProperty("Authorization", "Bearer API_TOKEN");
            connection.setRequestMethod("POST");
            connection.setRequestProperty("USER-AGENT", "Mozilla/5.0");
            connection.setRequestProperty("ACCEPT-LANGUAGE", "en-US,en;0.5");

            // Send post request
            connection.setRequestProperty("Content-Length", Integer.toString(urlParameters.length()));
            connection.setInstanceFollowRedirects(false);
            connection.setUseCaches(false);
            connection.setDoOutput(true);
            // writeBytes writes one byte per char, so for ASCII parameters the Content-Length
            // taken from the string length equals the bytes sent.
            DataOutputStream wr = new DataOutputStream(connection.getOutputStream());
            wr.writeBytes(urlParameters);
            wr.flush();
            wr.close();

            // getInputStream throws for an HTTP error status, and the catch below turns that into
            // the failure toast.
            BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            adapter.readResponse(in, "attendance");
        } catch (Exception e) {
            // a failed request is reported as an attendance that could not be saved
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(adapter.context, adapter.context.getString(R.string.could_not_attendance), Toast.LENGTH_SHORT).show());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Posts the user and reservation ids last stored on the adapter. It returns the parsed reply,
     * or null when offline, when the request or read fails, or when the body is not a JSON object.
     * Only URL building and openConnection failures reach the caller as IOException.
     */
    public static JSONObject checkCanCancel(AttendanceListAdapter adapter) throws IOException {

        JSONObject json = null;
        if (!adapter.networkChecker.isConnected()) {
            // not connected to the network; this runs on the task's worker thread, so the toast is
            // shown from the main thread
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(adapter.context, adapter.context.getString(R.string.no_network), Toast.LENGTH_LONG).show());
        } else {
            String url = adapter.context.getResources().getString(R.string.domain) + "/mobile/reservations/check-can-cancel.php";
            URL obj = new URL(url);

            HttpsURLConnection conn;

            // The values come from the adapter's userId and reserveId fields, so one of the
            // listeners must have set them for the intended row before this runs.
            String urlParameters = "token=" + adapter.user.token + "&userId=" + adapter.userId +
                    "&resId=" + adapter.reserveId;

            System.setProperty("http.keepAlive", "false");

            conn = (HttpsURLConnection) obj.openConnection();

            try {
                conn.setRequestProperty("Authorization", "Bearer API_TOKEN");
                conn.setRequestMethod("POST");

                // Send post request
                conn.setRequestProperty("Content-Length", Integer.toString(urlParameters.length()));
                conn.setInstanceFollowRedirects(false);
                conn.setUseCaches(false);
                conn.setDoOutput(true);
                DataOutputStream wr = new DataOutputStream(conn.getOutputStream());
                wr.writeBytes(urlParameters);
                wr.flush();
                wr.close();

                BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                try {
                    // The "check-cancel" type only selects no attendance-specific handling in
                    // readResponse.
                    json = adapter.readResponse(in, "check-cancel");
                } catch (Exception e) {
                    // an unreadable response leaves the result empty
                }
            } catch (Exception e) {
                // a failed request leaves the result empty
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
        return json;
    }
    
    /**
     * Joins all lines of the body without separators and parses the result as a JSON object. A
     * parse failure, including an empty body, prints the stack trace and returns null. For type
     * "attendance", any non-empty body counts as a failure; only an empty body counts as success.
     */
    public JSONObject readResponse(BufferedReader in, String type) throws IOException {
        StringBuilder result = new StringBuilder();
        String inputLine;
        JSONObject json = null;
        while ((inputLine = in.readLine()) != null) result.append(inputLine);
        try {
            json = new JSONObject(result.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        // The toast depends only on the raw text, so an attendance reply that is valid JSON still
        // shows the failure toast.
        if(type.equals("attendance")) {
            if(!result.toString().equals("")) {
                // a non-empty response on attendance change means it failed; this runs on the
                // task's worker thread, so the toast is shown from the main thread
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(this.context, this.context.getResources().getString(R.string.could_not_attendance),
                    Toast.LENGTH_SHORT).show());
            }
        }
        
        // The reader is closed here, which means callers must not read from it afterwards.
        in.close();
        return json;
    }

}
