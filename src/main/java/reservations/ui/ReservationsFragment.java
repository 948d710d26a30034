/*
 * Shows the member's current reservations list alongside their first name and an optional banner
 * ad. onCreateView wires the views and adapter from the "user" and "settings" arguments. Each
 * onResume shows the loading layout and starts a FragmentAction for this fragment.
 * fetchReservations posts only the member id, with no type, and leaves the body in response.
 * populateReservations then rebuilds the shared reservations list from that JSON and switches
 * between the list and the empty message.
 */
package reservations.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import gr.zallatro.anapnoi.R;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

import javax.net.ssl.HttpsURLConnection;

import app.ui.MyReservationsAdapter;
import app.ui.action.CalendarViewModel;
import app.ui.action.FragmentAction;
import model.AppSettings;
import model.Reservation;
import model.UserProfile;
import net.NetworkChecker;

import org.json.JSONException;
import org.json.JSONObject;

public class ReservationsFragment extends Fragment {
    public UserProfile user;
    /**
     * Holds the last body with line breaks removed, or null after an empty body, a network failure
     * or a read failure. populateReservations reads it later.
     */
    public String response;
    public TextView noReservationsText;
    public RecyclerView recyclerView;
    public RelativeLayout loadingLayout;
    /**
     * The same instance is handed to the adapter, so updates must mutate it rather than assign a
     * new list.
     */
    public ArrayList<Reservation> reservations;
    public MyReservationsAdapter adapter;
    public TextView firstNameText;
    public TextView creditsText;
    public NetworkChecker connectivity;

    /**
     * A body split over lines is joined without separators, so "[" and "]" become "[]". The reader
     * is closed only when every line was read.
     */
    public final void readResponse(BufferedReader bufferedReader) throws IOException {
        String inputLine;
        StringBuilder response = new StringBuilder();

        while ((inputLine = bufferedReader.readLine()) != null) {
            response.append(inputLine);
        }
        // Cleared first, so an empty body yields null and not the body left over from the last
        // fetch.
        this.response = null;
        if (!response.toString().equals("")) {
            this.response = response.toString();
        }
        bufferedReader.close();
    }

    /**
     * Blocking network call for a background thread. Offline, it only shows a toast and keeps the
     * previous response. The URL constructor and openConnection sit outside the try, so their
     * IOException still reaches the caller, and later failures set response to null.
     */
    public static void fetchReservations(ReservationsFragment fragment) throws IOException {
        String urlParameters;
        URL uri;

        if (!fragment.connectivity.isConnected()) {
            Toast toast = Toast.makeText(fragment.getActivity(),
                    fragment.getResources().getString(R.string.no_internet_access), Toast.LENGTH_LONG);
            toast.show();
        } else {
            uri = new URL(fragment.getResources().getString(R.string.domain) + "/mobile/getmyreservations.php");
            // Sets a JVM-wide property that disables keep-alive for every later HTTP connection in
            // the process.
            System.setProperty("http.keepAlive", "false");
            HttpsURLConnection connection = (HttpsURLConnection) uri.openConnection();
            try {
                // For user id 42 the body is just "memberId=42". Unlike the past tab, no type
                // parameter is sent and no explicit timeouts are set.
                urlParameters = "memberId=" + fragment.user.id;
                connection.setRequestProperty("Authorization", "Bearer " + "<API_TOKEN>");
                connection.setRequestMethod("POST");
                connection.setRequestProperty("USER-AGENT", "Mozilla/5.0");
                connection.setRequestProperty("ACCEPT-LANGUAGE", "en-US,en;0.5");
                // Matches the byte count only because writeBytes writes the low byte of each char.
                connection.setRequestProperty("Content-Length", Integer.toString(urlParameters.length()));
                connection.setInstanceFollowRedirects(false);
                connection.setUseCaches(false);
                connection.setDoOutput(true);
                DataOutputStream dos = new DataOutputStream(connection.getOutputStream());
                dos.writeBytes(urlParameters);
                dos.flush();
                dos.close();
                // An error status makes getInputStream throw, which the outer catch records as a
                // null response.
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                try {
                    fragment.readResponse(bufferedReader);
                } catch (Exception e) {
                    fragment.response = null;
                }
            } catch (Exception e) {
                fragment.response = null;
            } finally {
                connection.disconnect();
            }
        }
    }

    /**
     * Must run on the UI thread and expects a non-null response. "[]" means no reservations and
     * skips parsing. Otherwise each value of the top-level JSON object becomes one Reservation, in
     * keys() order. A value that is not an object throws ClassCastException.
     */
    public static void populateReservations(ReservationsFragment fragment) throws JSONException {
        fragment.reservations.clear();
        fragment.noReservationsText.setVisibility(View.GONE);
        if (!fragment.response.equals("[]")) {
            JSONObject resultObj = new JSONObject(fragment.response);
            Iterator keys = resultObj.keys();

            while (keys.hasNext()) {
                String key  = (String) keys.next();
                Reservation r = Reservation.fromJson((JSONObject) resultObj.get(key));
                fragment.reservations.add(r);
            }
        }

        // The shared list has just been refilled, so the adapter is told to redraw from it. The
        // final size then decides whether the list or the empty text is shown.
        fragment.adapter.notifyDataSetChanged();
        if (fragment.reservations.size() > 0) {
            fragment.noReservationsText.setVisibility(View.GONE);
            fragment.recyclerView.setVisibility(View.VISIBLE);
        } else {
            fragment.noReservationsText.setVisibility(View.VISIBLE);
            fragment.recyclerView.setVisibility(View.GONE);
        }
        fragment.loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Requires "user" and "settings" in the arguments. A null user or a null firstName throws
     * NullPointerException at the trim below. The first name is shown trimmed, so " Ann " displays
     * as "Ann".
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.my_reservations_tab_layout, container, false);
        Context context = rootView.getContext();
        this.connectivity = new NetworkChecker(context, 0);
        Bundle arguments = this.getArguments();
        this.user = (UserProfile) arguments.getParcelable("user");
        AppSettings ad = arguments.getParcelable("settings");
        String fname = this.user.firstName.trim();
        firstNameText = (TextView) rootView.findViewById(R.id.firstnameRes);
        creditsText = (TextView) rootView.findViewById(R.id.creditsRes);
        firstNameText.setText(fname);
        reservations = new ArrayList<>();
        noReservationsText = (TextView) rootView.findViewById(R.id.myReservationsNoReservations);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.myReservationsRecyclerView);
        this.requireContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // Passes false as the last flag, where PastReservationsFragment passes true.
        adapter = new MyReservationsAdapter(this.requireContext(), this, this.user, this.reservations, this.connectivity, false);
        recyclerView.setAdapter(adapter);
        loadingLayout = (RelativeLayout) rootView.findViewById(R.id.my_reservations_loading_layout);
        noReservationsText.setVisibility(View.GONE);

        AdView adView = (AdView) rootView.findViewById(R.id.adViewReservations);
        // Ads load only when showAds equals 1. Otherwise the ad view is removed from the layout.
        if (ad.showAds == 1){
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            adView.loadAd(adRequestBuilder.build());
        } else {
            adView.setVisibility(View.GONE);
        }
        return rootView;
    }

    /**
     * Refetches on every resume. The loading layout shown here is hidden again by
     * populateReservations.
     */
    @Override
    public final void onResume() {
        super.onResume();
        noReservationsText.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        (new FragmentAction(this)).execute(null);
    }

    /**
     * Observes LiveData owned by the activity's CalendarViewModel through the view lifecycle
     * owner, so the observer goes away with the view.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        CalendarViewModel calendarViewModel =
                new ViewModelProvider(this.requireActivity()).get(CalendarViewModel.class);
        calendarViewModel.liveData.observe(this.getViewLifecycleOwner(),
                new listeners.UserObserver(18, this));
    }
}
