/*
 * Shows the waiting list of one class session and lets the user cancel an entry. It takes the
 * session, user and settings from the arguments set by ReservationsPagerAdapter, and on each
 * resume it clears its list and starts a FragmentAction. fetchWaitlist posts the session to the
 * server and fills reservations through parseWaitlist. cancelSelected sends the chosen entry to
 * CancelReservationTask, which removes it and shows the empty view when none are left.
 */
package app.reservations;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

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

import androidx.navigation.NavController;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.ReservationListAdapter;

import model.AppSettings;
import model.ClassSession;
import model.ReservationItem;
import model.UserProfile;

import app.ui.action.FragmentAction;

import ui.reservation.ReserveAction;

public final class WaitlistFragment extends Fragment implements ReserveAction {
    public static final int DEFAULT_MODE = 0;
    public final NavController navController;
    public Context context;
    public AppSettings settings;
    public UserProfile user;
    public ClassSession schedule;
    /**
     * Waitlist rows; emptied on every resume because parseWaitlist only appends.
     */
    public ArrayList<ReservationItem> reservations;
    public ReservationListAdapter adapter;
    public ListView listView;
    public TextView emptyView;
    public RelativeLayout loadingLayout;

    public WaitlistFragment(NavController navController) {
        this.navController = navController;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.course_reservations_waitlist, container, false);
        this.loadingLayout = rootView.findViewById(R.id.view_course_waitreservations_loading_layout);
        this.context = inflater.getContext();
        this.reservations = new ArrayList<>();
        // Without arguments this is null and the reads below fail; the pager sets schedule, user
        // and settings.
        Bundle bundle = getArguments();
        this.schedule = bundle.getParcelable("schedule");
        this.user = bundle.getParcelable("user");
        this.settings = bundle.getParcelable("settings");
        this.listView = rootView.findViewById(R.id.waitlist);
        this.emptyView = rootView.findViewById(R.id.waitresnores);
        return rootView;
    }

    @Override
    public final void onResume() {
        reservations.clear();
        super.onResume();
        loadingLayout.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        new FragmentAction(this).execute(null);
    }

    @Override
    public final void cancelSelected() {
        // Uses adapter.position, the same index CancelReservationTask later removes from
        // reservations, and takes the first confirm dialog flag as the attended value.
        boolean attended = adapter.confirmDialog.flags[0];
        CourseReservationsFragment parentFragment = (CourseReservationsFragment) getParentFragment();
        CancelReservationTask task = new CancelReservationTask(parentFragment, (ReservationItem) adapter.getItem(adapter.position), attended);
        task.execute(null);
    }

    /**
     * Returns nothing: results go into state.reservations, and any failure in the request or the
     * parsing is dropped, leaving whatever rows were already added.
     */
    public static void fetchWaitlist(WaitlistFragment state) throws IOException {
        URL url = new URL(state.getResources().getString(R.string.domain) + "/mobile/viewwaitreservations.php");
        // Sets a JVM-wide property, so keep-alive is also off for later URL connections in the
        // process.
        System.setProperty("http.keepAlive", "false");
        HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();

        try {
            // Same form body as fetchReservations: only trainer is URL-encoded, so a trainer Ann
            // Lee is sent as Ann+Lee.
            String data = "scheduleid=" + state.schedule.id + "&rsdate=" + state.schedule.date + "&time=" + state.schedule.time + "&trainer=" + URLEncoder.encode(state.schedule.trainer, "UTF-8");
            connection.setRequestProperty("Authorization", "Bearer API_TOKEN");
            connection.setRequestMethod("POST");
            connection.setRequestProperty("USER-AGENT", "Mozilla/5.0");
            connection.setRequestProperty("ACCEPT-LANGUAGE", "en-US,en;0.5");
            // writeBytes writes one byte per char, so this length matches the bytes sent.
            connection.setRequestProperty("Content-Length", Integer.toString(data.length()));
            connection.setInstanceFollowRedirects(false);
            connection.setUseCaches(false);
            connection.setDoOutput(true);
            DataOutputStream wr = new DataOutputStream(connection.getOutputStream());
            wr.writeBytes(data);
            wr.flush();
            wr.close();

            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));

            try {
                state.parseWaitlist(reader);
            } catch (Exception ignored) {
            }
        } catch (Exception ignored) {
        } finally {
            // Runs on success and after every caught failure, releasing the connection.
            if (connection != null) {
                connection.disconnect();
            }

        }
    }

    /**
     * Reads the whole body, then adds one ReservationItem per top-level value that has ID, USERID,
     * FIRSTNAME, LASTNAME, SEAT and ATTENDANCE, joining first and last name with a space. Values
     * missing a field are skipped.
     */
    public final void parseWaitlist(BufferedReader reader) throws IOException {
        StringBuilder sb = new StringBuilder();

        String res;
        while ((res = reader.readLine()) != null) {
            sb.append(res);
        }

        // An empty JSON array means there is nothing to add.
        if (!sb.toString().equals("[]")) {
            res = sb.toString();

            try {
                // Text that is not a JSON object, including an empty body, raises JSONException
                // here; it is printed and no rows are added.
                JSONObject json = new JSONObject(res);
                Iterator<String> keys = json.keys();

                while (keys.hasNext()) {
                    String key = keys.next();
                    try {
                        // A value that is not an object throws ClassCastException, which leaves
                        // this method and is dropped by fetchWaitlist's catch.
                        JSONObject reservation = (JSONObject) json.get(key);
                        reservations.add(new ReservationItem(reservation.getInt("ID"), reservation.getInt("USERID"), reservation.getString("FIRSTNAME") + " " + reservation.getString("LASTNAME"), reservation.getInt("SEAT"), reservation.getBoolean("ATTENDANCE")));
                    } catch (JSONException ignored) {
                    }
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }

        reader.close();
    }
}
