/*
 * Shows the members booked into one class session and lets the user cancel one. onCreateView takes
 * the session, user and settings from the arguments that ReservationsPagerAdapter sets, and
 * onResume clears the list and starts a reload. fetchReservations posts the session to the server,
 * reads the whole body with readResponse and, in DEFAULT_MODE, fills reservations through
 * parseReservations. cancelSelected hands the chosen row to CancelReservationTask, which removes
 * it from reservations after the server call.
 */
package app.reservations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import gr.zallatro.anapnoi.R;
import gr.zallatro.rtpulse.ui.calendar.reservationlist.CourseReservationsFragment;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.navigation.NavController;

import model.AppSettings;
import model.ClassSession;
import model.ReservationItem;
import model.UserProfile;

import ui.reservation.ReserveAction;

import app.ui.AttendanceListAdapter;
import app.ui.UiUpdateTask;

public final class ReservationsFragment extends Fragment implements ReserveAction {
    public static final int DEFAULT_MODE = 0;
    public final NavController navController;
    public AppSettings settings;
    public UserProfile user;
    public ClassSession schedule;
    /**
     * Rows for the session; parseReservations only appends, so the list is emptied on each resume
     * to keep a reload from duplicating rows.
     */
    public ArrayList<ReservationItem> reservations;
    public AttendanceListAdapter adapter;
    public ListView listView;
    public TextView emptyView;
    public RelativeLayout loadingLayout;
    public FragmentActivity activity;

    public ReservationsFragment(NavController navController) {
        this.navController = navController;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.course_reservations_list, container, false);
        this.activity = getActivity();
        this.loadingLayout = rootView.findViewById(R.id.view_course_reservations_loading_layout);
        this.reservations = new ArrayList<>();
        // The bundle must hold schedule, user and settings; without arguments this is null and the
        // reads below fail.
        Bundle bundle = getArguments();
        this.schedule = bundle.getParcelable("schedule");
        this.user = bundle.getParcelable("user");
        this.settings = bundle.getParcelable("settings");
        this.listView = rootView.findViewById(R.id.class_reservation);
        this.emptyView = rootView.findViewById(R.id.viewrenores);

        return rootView;
    }

    @Override
    public final void onResume() {
        reservations.clear();
        super.onResume();
        loadingLayout.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        new UiUpdateTask(this, DEFAULT_MODE).execute(null);
    }

    @Override
    public final void cancelSelected() {
        // The first flag of the confirm dialog is passed on as the attended value; the parent must
        // be a CourseReservationsFragment or the cast fails.
        boolean attended =  adapter.confirmDialog.flags[0];
        CourseReservationsFragment parentFragment = (CourseReservationsFragment) getParentFragment();
        CancelReservationTask task = new CancelReservationTask(parentFragment, (ReservationItem) adapter.getItem(adapter.selectedPosition), attended);
        task.execute(null);
    }

    /**
     * Returns the parsed object, an empty one for an empty body or a "[]" body, or null for any
     * failure. Only DEFAULT_MODE also fills reservations.
     */
    public static JSONObject fetchReservations(ReservationsFragment state, int mode) throws IOException {
        JSONObject json = null;
        URL url = new URL(state.getResources().getString(R.string.domain) + "/mobile/viewreservations.php");
        // This sets a JVM-wide system property, so it also affects later URL connections anywhere
        // in the process.
        System.setProperty("http.keepAlive", "false");
        HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();

        try {
            // Only the trainer is URL-encoded, so a trainer Ann Lee is sent as Ann+Lee; id, date
            // and time go in as their plain string forms.
            String data = "scheduleid=" + state.schedule.id + "&rsdate=" + state.schedule.date + "&time=" + state.schedule.time + "&trainer=" + URLEncoder.encode(state.schedule.trainer, "UTF-8");
            connection.setRequestProperty("Authorization", "Bearer API_TOKEN");
            connection.setRequestMethod("POST");
            connection.setRequestProperty("USER-AGENT", "Mozilla/5.0");
            connection.setRequestProperty("ACCEPT-LANGUAGE", "en-US,en;0.5");
            // writeBytes sends one byte per char, so the char count of data is the byte count
            // sent.
            connection.setRequestProperty("Content-Length", Integer.toString(data.length()));
            connection.setInstanceFollowRedirects(false);
            connection.setUseCaches(false);
            connection.setDoOutput(true);
            DataOutputStream wr = new DataOutputStream(connection.getOutputStream());
            wr.writeBytes(data);
            wr.flush();
            wr.close();

            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            String response = readResponse(reader);
            if (!response.isEmpty()) {
                json = new JSONObject(response);

                if (mode == DEFAULT_MODE) {
                    try {
                        // Parse errors are dropped here, so rows added before the failure stay in
                        // reservations and json is still returned.
                        state.parseReservations(json);
                    } catch (Exception ignored) {
                    }
                }
            } else {
                // no reservations: an empty object, so that null stays the mark of a failure
                json = new JSONObject();
            }
        } catch (Exception ignored) {
        } finally {
            // Runs on success and after any caught failure, so the connection is released even
            // when json stayed null.
            if (connection != null) {
                connection.disconnect();
            }

        }

        return json;
    }

    public static String readResponse(BufferedReader reader) throws IOException {
        StringBuilder sb = new StringBuilder();
        String res;
        // Lines are joined without separators; a body split as [ and ] on two lines becomes [] and
        // is treated as empty.
        while ((res = reader.readLine()) != null) {
            sb.append(res);
        }

        // An empty JSON array counts as an empty response.
        if (sb.toString().equals("[]")) {
            res = "";
        } else {
            res = sb.toString();
        }
        reader.close();
        return res;
    }

    /**
     * Each top-level value must be an object with ID, USERID, FIRSTNAME, LASTNAME, SEAT and
     * ATTENDANCE; a value missing one of these or holding a wrong type is skipped. The name joins
     * first and last with a space, so Ann and Lee give Ann Lee.
     */
    public final void parseReservations(JSONObject json) {
        Iterator<String> keys = json.keys();

        while (keys.hasNext()) {
            String key = keys.next();
            try {
                // A value that is not an object throws ClassCastException, which escapes this loop
                // and stops parsing of the keys that follow.
                JSONObject reservation = (JSONObject) json.get(key);
                reservations.add(new ReservationItem(reservation.getInt("ID"), reservation.getInt("USERID"), reservation.getString("FIRSTNAME") + " " + reservation.getString("LASTNAME"), reservation.getInt("SEAT"), reservation.getBoolean("ATTENDANCE")));
            } catch (JSONException ignored) {
            }
        }

    }
}
