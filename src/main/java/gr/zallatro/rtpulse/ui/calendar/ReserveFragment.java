/*
 * Shows the booking screen for one class session and sends a reserve or withdraw request for the
 * member. onCreateView reads the settings, user and class parcelables from the arguments, checks
 * the layout, copies the class's capacity, seat, wait-list and credit numbers into public fields
 * and calls updateViews to turn them into progress bars, seat text and button states. reserve
 * picks the option from hasReserved and, when the network checker reports a connection, swaps to
 * the loading layout and executes a FragmentAction built on this fragment. sendReserveRequest
 * posts the fields as a form and passes the reply to parseResponse, which writes the new
 * reservation id, seat and credits back into the fields, or a message into errorMessage.
 */
package gr.zallatro.rtpulse.ui.calendar;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Calendar;
import java.util.TimeZone;

import javax.net.ssl.HttpsURLConnection;

import androidx.lifecycle.ViewModelProvider;

import gr.zallatro.anapnoi.R;


import androidx.navigation.NavController;

import org.json.JSONException;
import org.json.JSONObject;

import views.ViewFinder;

import net.NetworkChecker;

import model.AppSettings;
import model.ClassSession;
import model.UserProfile;

import ui.reservation.ReserveAction;

import app.ui.action.CalendarViewModel;
import app.ui.action.FragmentAction;
import app.ui.action.ReserveClickListener;

import images.ImageLoader;

import androidx.navigation.Navigation;


public class ReserveFragment extends Fragment implements ReserveAction {

    public CalendarViewModel viewModel;
    public String className;
    public int classType;
    public int memberId;
    /**
     * Class capacity; seatNumber values above it count as wait-list places.
     */
    public int maxSeats;
    /**
     * Seat position in the class: 1..maxSeats is a seat, maxSeats+1..maxSeats+waitListSize is a
     * wait-list place, anything higher means no place.
     */
    public int seatNumber;
    /**
     * Clamped to maxSeats by updateViews before it is drawn.
     */
    public int freeSeatsCount;
    public int waitListCount;
    public boolean hasReserved;
    /**
     * Sent to the server as resId only when it is non-zero and hasReserved is false.
     */
    public int reservationId;
    public String seatStatusText;
    public String classDescription;
    public String reserveButtonLabel;
    /**
     * A value of -1 is shown as unlimited and is never coloured red.
     */
    public int credits;
    public String classDate;
    /**
     * Either "accept" or "withdrawal", sent as the option parameter.
     */
    public String reserveOption;
    public int classId;
    public RelativeLayout loadingLayout;
    public AppSettings settings;
    public UserProfile user;
    public NavController navController;

    public NetworkChecker networkMonitor;
    public ClassSession gymClass;
    public LinearLayout mainLayout;
    public Button reserveButton;
    public FragmentAction reserveTask;
    /**
     * Left untouched on success; set either to the server's message or to the generic
     * unknown-error string.
     */
    public String errorMessage;
    public TextView seatView;
    public TextView freeSeatsView;
    public TextView waitListView;
    public TextView creditsView;
    public TextView descriptionView;
    public TextView hasReservedLabel;
    public TextView noSeatsView;
    public ProgressBar freeSeatsProgress;
    public ProgressBar waitListProgress;

    public static void sendReserveRequest(final ReserveFragment fragment) throws IOException {

        BufferedReader in = null;

        // Date and time are taken in the Athens zone whatever the device zone is, so the server
        // gets its local clock.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("Europe/Athens"));

        // MONTH is zero-based, hence the +1; day and month are zero-padded to two digits, giving a
        // dd/MM/yyyy string.
        String currentDate = String.format("%02d/%02d/%d", cal.get(Calendar.DAY_OF_MONTH),
                cal.get(Calendar.MONTH)+1, cal.get(Calendar.YEAR));

        String currentTime = String.format("%02d:%02d",cal.get(Calendar.HOUR_OF_DAY),
                cal.get(Calendar.MINUTE));


        // Building the URL and opening the connection sit outside the try, so failures there reach
        // the caller as IOException instead of setting errorMessage.
        URL url = new URL(fragment.getResources().getString(R.string.domain)+ "/mobile/getreserve.php");


        // This system property turns off connection reuse for every later HTTP connection in the
        // process, not only this one.
        System.setProperty("http.keepAlive", "false");
        HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();

        try {
            // The values are joined as given, without URL encoding, so they must not contain & or
            // =.
            String params = "memberId=" + fragment.memberId + "&classId=" + fragment.classId + "&classDate=" + fragment.classDate
                    + "&currentDate=" + currentDate + "&currentTime=" + currentTime + "&option=" + fragment.reserveOption +
                    "&cancelCredit=" + 0 + "&cl="+fragment.classType;
            if (fragment.reservationId != 0 && !fragment.hasReserved) {
                params += "&resId=" + fragment.reservationId;
            }

            conn.setRequestProperty("Authorization", "Bearer YOUR_API_TOKEN");
            conn.setRequestMethod("POST");
            conn.setRequestProperty("USER-AGENT", "Mozilla/5.0");
            conn.setRequestProperty("ACCEPT-LANGUAGE", "en-US,en;0.5");
            // writeBytes writes one byte per char, so the character count of params is also the
            // number of body bytes sent.
            conn.setRequestProperty("Content-Length", Integer.toString(params.length()));
            // A redirect response is not followed, so whatever body it returns is what gets
            // parsed.
            conn.setInstanceFollowRedirects(false);
            conn.setUseCaches(false);
            conn.setDoOutput(true);


            DataOutputStream wr = new DataOutputStream(conn.getOutputStream());
            wr.writeBytes(params);
            wr.flush();
            wr.close();

            in = new BufferedReader(new InputStreamReader(conn.getInputStream()));


            // A failed parse prints the trace and falls back to the generic message, the same as a
            // network failure below.
            try {
                fragment.parseResponse(in);
            } catch (Exception e) {
                e.printStackTrace();
                fragment.errorMessage = fragment.getString(R.string.unknown_error_not);
            }
        } catch (Exception e) {
            fragment.errorMessage = fragment.getString(R.string.unknown_error_not);
        } finally {

            // Runs on success and on every caught failure, so the connection is released whichever
            // path is taken.
            conn.disconnect();

        }
    }


    /**
     * Reads the whole reply into one string, dropping line breaks, and parses it as a JSON object.
     * Only a "result" of exactly "success" is treated as success; then the "reservation" object
     * must hold integer id, seat and credits, and a missing key throws JSONException to the
     * caller. Any other result copies "message" into errorMessage and leaves the seat fields as
     * they were.
     */
    public void parseResponse(BufferedReader in) throws IOException, JSONException {
        StringBuilder response = new StringBuilder();
        String inputLine;
        while ((inputLine = in.readLine()) != null) {
            response.append(inputLine);
        }
        JSONObject response_json = new JSONObject(response.toString());


        String result = response_json.get("result").toString();

        if (result.equals("success")) {
            JSONObject data = (JSONObject) response_json.get("reservation");
            reservationId = data.getInt("id");
            seatNumber = data.getInt("seat");
            credits = data.getInt("credits");
            // The new balance is also written into the shared user profile so other screens
            // holding it see the updated credits.
            user.credits = credits;
        } else {
            errorMessage = response_json.get("message").toString();
        }

        in.close();

    }

    public void updateViews() {

        if (hasReserved) {
            hasReservedLabel.setVisibility(View.VISIBLE);
        }else{
            hasReservedLabel.setVisibility(View.GONE);
        }

        // Keeps the used-seat percentage from going negative when the server reports more free
        // seats than capacity.
        if (freeSeatsCount > maxSeats) {
            freeSeatsCount = maxSeats;
        }

        // A capacity or wait-list size of 0 divides by 1 instead. Example: maxSeats 20 with 5 free
        // gives (20-5)*100/20 = 75; wait list of 10 with 4 free gives (10-4)*100/10 = 60.
        int seatsBase = (maxSeats == 0) ? 1 : maxSeats;
        int freeSeatsPerc = ((maxSeats - freeSeatsCount) * 100) / seatsBase;
        int waitListSize = (gymClass.waitListSize == 0) ? 1 : gymClass.waitListSize;
        int waitListPerc = ((gymClass.waitListSize - waitListCount) * 100) / waitListSize;

        freeSeatsProgress.setProgress(freeSeatsPerc);
        waitListProgress.setProgress(waitListPerc);
        freeSeatsView.setText(String.valueOf(freeSeatsCount));
        waitListView.setText(String.valueOf(waitListCount));

        // A seat number of 0 or less leaves the button text as it is.
        if (seatNumber > 0) {

            if (hasReserved) {
                reserveButton.setText(getResources().getString(R.string.cancel_reserve_text));
                reserveButtonLabel = getString(R.string.reserve_withdraw);

            } else {
                reserveButton.setText(getResources().getString(R.string.reserve_button));
                reserveButtonLabel = getString(R.string.reserve_confirm);
            }
        }

        // With no free seat and no free wait-list place, the button is disabled only while its
        // text equals the plain reserve string, so a cancel button stays usable.
        if (freeSeatsCount == 0 && waitListCount == 0) {
            if (getString(R.string.reserve).equals(reserveButton.getText().toString())) {
                reserveButton.setEnabled(false);
                hasReservedLabel.setText(R.string.no_more_seats);
                descriptionView.setText(classDescription);
                hasReservedLabel.requestLayout();
            }
        } else {
            if (!reserveButton.isEnabled()) {
                reserveButton.setEnabled(true);
            }
        }

        // Example with maxSeats 20 and waitListSize 5: seat 12 shows "seat 12", seat 23 shows wait
        // place 3 (23-20), and seat 26 hides the seat view.
        if (gymClass.fullyBooked == false) {
            if (seatNumber <= maxSeats) {
                seatStatusText = getResources().getString(R.string.seat) + " " + seatNumber;
            } else {
                if (seatNumber <= (maxSeats + gymClass.waitListSize)) {
                    seatStatusText = getResources().getString(R.string.waitSeats) + ": " + (seatNumber - maxSeats);
                } else {

                    seatView.setVisibility(View.GONE);
                }
            }
        } else {
            // For a fully booked class the seat view is made visible again before the branches
            // below decide whether to hide it.
            seatView.setVisibility(View.VISIBLE);

            if (hasReserved == false) {
                if (seatNumber <= maxSeats) {
                    seatStatusText = getResources().getString(R.string.there_are_available_seats);
                } else {
                    if (seatNumber <= (maxSeats + gymClass.waitListSize)) {

                        seatStatusText = getResources().getString(R.string.waitSeats) + ": " + (seatNumber - maxSeats);
                    } else {

                        seatView.setVisibility(View.GONE);
                    }
                }
            } else {
                if (seatNumber > maxSeats && seatNumber <= (maxSeats + gymClass.waitListSize)) {

                    seatStatusText = getString(R.string.you_are_on_the_waiting_list);
                } else {

                    seatView.setVisibility(View.GONE);
                }
            }

        }

        // An unreserved member whose seat number lies beyond capacity plus wait list gets the
        // no-seats notice instead of the button; the button returns only when user.canReserve is
        // true.
        if (!hasReserved && seatNumber > (maxSeats + gymClass.waitListSize)) {
            reserveButton.setVisibility(View.GONE);
            noSeatsView.setVisibility(View.VISIBLE);
        }else{
            if(user.canReserve) {
                reserveButton.setVisibility(View.VISIBLE);
                noSeatsView.setVisibility(View.GONE);
            }
        }

        String creditsUnlimited = String.valueOf(credits);

        if (credits == -1) {
            creditsUnlimited = getString(R.string.unlimited);
        }

        String creditTransl = getResources().getString(R.string.credits_label) + creditsUnlimited;

        Spannable spanText = new SpannableString(creditTransl);
        // The span covers only the last character, which is the whole count when it has one digit,
        // e.g. 3 credits show a red 3.
        if (credits <= 3 && credits != -1) {
            spanText.setSpan(new ForegroundColorSpan(Color.RED), creditTransl.length() - 1, creditTransl.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        creditsView.setText(spanText);
        seatView.setText(seatStatusText);
    }

    @Override
    public void reserve() {

        // The option follows the current state: a member who already holds a place withdraws,
        // anyone else accepts.
        if (hasReserved) {
            reserveOption = "withdrawal";

        } else {
            reserveOption = "accept";
        }

        // Without a connection only a toast is shown, and the main layout stays visible.
        if (!networkMonitor.isConnected()){
            Toast.makeText(requireContext(), getResources().getString(R.string.no_internet_access), Toast.LENGTH_LONG).show();
        }else {

            // The main layout is hidden and the loading layout shown before the task starts.
            mainLayout.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.VISIBLE);
            reserveTask = new FragmentAction(this);
            reserveTask.execute(null);
        }
    }

    // Throws when the inflated layout lacks a view this screen relies on.
    private static void requireView(View root, int id) {
        // The resource name of the missing ID goes into the message so the absent view can be
        // identified from the exception.
        if (ViewFinder.findChildViewById(id, root) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_reserve, container, false);

        int[] requiredViewIds = {R.id.adViewReserve, R.id.changeuser, R.id.classDate, R.id.className, R.id.credits,
                R.id.description, R.id.duration, R.id.exercisesButton, R.id.firstname, R.id.freeSeats,
                R.id.freeSeatsNo, R.id.hasReservedLabel, R.id.progressBar1, R.id.progressBar2, R.id.rclasscolor,
                R.id.rclassimage, R.id.reserveButton, R.id.reserve_loading_layout, R.id.reserve_loading_progressbar,
                R.id.reserve_main_layout, R.id.reserveNoAvailableSeatsTextView};
        // The layout is checked for every listed ID before any field is assigned, so an incomplete
        // layout fails here and not partway through setup.
        for (int id : requiredViewIds) {
            requireView(root, id);
        }
        int[] remainingViewIds = {R.id.returnButton, R.id.seat, R.id.trainer, R.id.waitList, R.id.waitListNo,
                R.id.zoomButton};
        for (int id : remainingViewIds) {
            requireView(root, id);
        }

        networkMonitor = new NetworkChecker(getContext(), 0);


        mainLayout = root.findViewById(R.id.reserve_main_layout);
        loadingLayout = root.findViewById(R.id.reserve_loading_layout);
        // The arguments bundle must carry "settings", "user" and "class" parcelables; the code
        // below reads them without null checks.
        settings = getArguments().getParcelable("settings");
        user = getArguments().getParcelable("user");
        gymClass = getArguments().getParcelable("class");

        TextView firstnameView = root.findViewById(R.id.firstname);
        creditsView = root.findViewById(R.id.credits);
        TextView classView = root.findViewById(R.id.className);
        TextView trainerView = root.findViewById(R.id.trainer);
        TextView classDateView = root.findViewById(R.id.classDate);
        TextView durationView = root.findViewById(R.id.duration);
        seatView = root.findViewById(R.id.seat);
        freeSeatsView = root.findViewById(R.id.freeSeatsNo);
        waitListView = root.findViewById(R.id.waitListNo);
        descriptionView = root.findViewById(R.id.description);
        freeSeatsProgress = root.findViewById(R.id.progressBar1);
        waitListProgress = root.findViewById(R.id.progressBar2);
        hasReservedLabel = root.findViewById(R.id.hasReservedLabel);
        noSeatsView = root.findViewById(R.id.reserveNoAvailableSeatsTextView);
        View colorView = root.findViewById(R.id.rclasscolor);
        ImageView imageView = root.findViewById(R.id.rclassimage);
        ImageLoader imageLoader = new ImageLoader(imageView);

        imageLoader.execute(gymClass.imageUrl);

        memberId = user.id;
        // The class colour must be a hex string without the leading #, such as six or eight hex
        // digits, or parseColor throws IllegalArgumentException.
        colorView.setBackgroundColor(Color.parseColor("#" + gymClass.color));

        classId = gymClass.id;
        firstnameView.setText(user.firstName);
        reserveOption = "accept";
        hasReserved = gymClass.reserved;
        reserveButtonLabel = getString(R.string.reserve_confirm);

        // A class the member already holds starts in withdraw mode.
        if (hasReserved) {
            reserveOption = "withdrawal";
            reserveButtonLabel = getString(R.string.reserve_withdraw);
            hasReservedLabel.requestLayout();
        }

        classDescription = gymClass.description;

        classView.setText(gymClass.name);
        className = gymClass.name;

        // The trainer line is hidden when no trainer name is set or the class asks to hide it.
        if(gymClass.trainer.equals("")||gymClass.hideTrainer){
            trainerView.setVisibility(View.GONE);
        }else{
            trainerView.setText(getResources().getString(R.string.trainer)+": "+gymClass.trainer);
        }
        String time = gymClass.time;
        classDate = gymClass.date;
        classDateView.setText(classDate + "\n" + time);
        descriptionView.setText(classDescription);
        durationView.setText(getResources().getString(R.string.duration) + " " + gymClass.duration);
        // These fields must be filled before updateViews runs, because it reads them to compute
        // percentages, seat text and button state.
        maxSeats = gymClass.capacity;
        seatNumber = gymClass.seat;
        freeSeatsCount = gymClass.freeSeats;
        waitListCount = gymClass.freeWaitSeats;
        classType = gymClass.classId;
        credits = user.credits;

        // reserveButton has to be assigned before updateViews, which sets its text, enabled state
        // and visibility.
        reserveButton = root.findViewById(R.id.reserveButton);
        Button returnButton = root.findViewById(R.id.returnButton);
        ImageButton changeUserButton = root.findViewById(R.id.changeuser);
        updateViews();
        // ReserveClickListener picks its action by the index passed here
        reserveButton.setOnClickListener(new ReserveClickListener(this, 0));

        // updateViews shows the button only when user.canReserve is true, so this hiding holds
        // across later refreshes.
        if(!user.canReserve){
            reserveButton.setVisibility(View.GONE);
        }
        returnButton.setOnClickListener(new ReserveClickListener(this, 1));
        Button exercisesButton = root.findViewById(R.id.exercisesButton);

        // The exercises, zoom and change-user buttons get a listener only when they are shown.
        if (!gymClass.hasExercises) {
            exercisesButton.setVisibility(View.GONE);
        } else {
            exercisesButton.setOnClickListener(new ReserveClickListener(this, 2));

        }
        Button zoomButton = root.findViewById(R.id.zoomButton);

        if (!gymClass.zoomInfo.zoomable) {
            zoomButton.setVisibility(View.GONE);
        } else {
            zoomButton.setOnClickListener(new ReserveClickListener(this, 3));

        }

        // A fully booked class drops the free-seat count, its bar and its label.
        if (gymClass.fullyBooked == true) {
            freeSeatsView.setVisibility(View.GONE);
            freeSeatsProgress.setVisibility(View.GONE);
            root.findViewById(R.id.freeSeats).setVisibility(View.GONE);
        }

        // A zero wait-list size hides the wait-list widgets; updateViews still computes a
        // percentage for them, dividing by 1.
        if (gymClass.waitListSize == 0) {
            waitListView.setVisibility(View.GONE);
            waitListProgress.setVisibility(View.GONE);
            root.findViewById(R.id.waitList).setVisibility(View.GONE);
        }

        if(!user.canChangeUser){
            changeUserButton.setVisibility(View.GONE);
        }else{
            changeUserButton.setOnClickListener(new ReserveClickListener(this, 4));

        }
        // Only the value 1 loads an ad; any other value hides the ad view.
        if (this.settings.showAds == 1) {
            AdView mAdView = root.findViewById(R.id.adViewReserve);
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            mAdView.loadAd(adRequestBuilder.build());
        }else{
            AdView mAdView = root.findViewById(R.id.adViewReserve);
            mAdView.setVisibility(View.GONE);
        }

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view model is scoped to the activity, so other fragments of the same activity get
        // this same instance.
        viewModel = new ViewModelProvider(requireActivity()).get(CalendarViewModel.class);
        // Navigation lookup needs the created view, which is why it happens here and not in
        // onCreateView.
        navController = Navigation.findNavController(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
