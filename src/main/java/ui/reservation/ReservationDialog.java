/*
 * Runs a member-picking dialog that reserves a class session for the chosen member or withdraws
 * that member's existing reservation. onCreateDialog resets the dialog's state, connects the
 * search box to an adapter over members, and starts a ReservationLoader with action 0, which calls
 * fetchMembers on a worker thread. checkReservation (action 1) and submitReservation (action 2)
 * also run on the loader's worker thread. They read and write shared fields such as
 * selectedMember, classDetails, loggedInMember, reservation, isReserved, option, errorMessage and
 * detailsView. The loader's onPostExecute reads those fields afterwards to rebuild
 * userDetailsLayout. reserveOrCancel picks the option from isReserved, then shows a loading
 * animation and starts the submit.
 */
package ui.reservation;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import androidx.appcompat.app.AlertDialog;


import gif.GifView;

import gr.zallatro.anapnoi.R;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.TimeZone;

import javax.net.ssl.HttpsURLConnection;

import text.SearchTextWatcher;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.UserArrayAdapter;

import net.NetworkChecker;

import app.io.ByteChunkStream;

import model.ClassSession;
import model.Reservation;
import model.UserProfile;

public class ReservationDialog extends DialogFragment {
    public final static int INITIAL_STATE;
    /**
     * Raw list of UserProfile entries that fetchMembers appends to on the worker thread. The same
     * list is handed to userAdapter, and the loader calls notifyDataSetChanged after action 0 so
     * the new entries can appear as suggestions.
     */
    public ArrayList members;

    public AutoCompleteTextView userSearch;
    public ImageButton clearButton;

    /**
     * Must be set before a check or submit runs, because both read its id and parseReservation
     * writes its credits.
     */
    public UserProfile selectedMember;

    /**
     * Its id is sent as loggedId by both checkReservation and submitReservation, so it must be set
     * before either runs.
     */
    public UserProfile loggedInMember;
    public ClassSession classDetails;
    public LinearLayout userDetailsLayout;

    /**
     * True while the selected member holds a reservation for this session. checkReservation sets
     * it from the reply, and the loader flips it after a successful submit. It chooses the option
     * and decides whether resId is sent.
     */
    public boolean isReserved;

    /**
     * Decides whether returnCreditBox is shown. checkReservation sets it from a number and
     * parseReservation from a boolean.
     */
    public boolean cancelAllowed;
    /**
     * Either "accept" or "withdrawal", and sent to the server as the option parameter.
     */
    public String option;
    /**
     * submitReservation clears this to "" first. A non-empty value afterwards is what the loader
     * treats as a failed submit.
     */
    public String errorMessage;
    public NetworkChecker networkChecker;
    /**
     * Built on the worker thread but only attached to userDetailsLayout in the loader's
     * onPostExecute.
     */
    public View detailsView;
    /**
     * Reassigned each time a details layout is inflated. submitReservation reads its checked state
     * as returnCredit, so it must exist before a submit.
     */
    public CheckBox returnCreditBox;
    public UserArrayAdapter userAdapter;
    /**
     * Its id is sent as resId only when withdrawing, and it is filled by checkReservation or
     * parseReservation.
     */
    public Reservation reservation;


    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Every creation starts from a clean state: an empty list, no member picked, and the
        // "accept" option. A recreated dialog therefore forgets the previous selection.
        this.members = new ArrayList();
        this.selectedMember = null;
        this.isReserved = false;
        this.option = "accept";
        this.reservation = new Reservation();
        this.cancelAllowed = false;
        this.networkChecker = new NetworkChecker(this.getContext(), 0);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.requireActivity());
        LayoutInflater inflater = this.requireActivity().getLayoutInflater();
        View content = inflater.inflate(R.layout.popupselectuser, (ViewGroup)null);
        this.userSearch = (AutoCompleteTextView)content.findViewById(gr.zallatro.anapnoi.R.id.selectuser);
        this.clearButton = (ImageButton)content.findViewById(gr.zallatro.anapnoi.R.id.clearuserchoose);
        this.userDetailsLayout = (LinearLayout)content.findViewById(gr.zallatro.anapnoi.R.id.linearuserdets);
        this.userAdapter = new UserArrayAdapter(this.requireContext(), this.members);
        // Suggestions only open once at least three characters are typed.
        this.userSearch.setThreshold(3);
        this.userSearch.setAdapter(this.userAdapter);
        this.userSearch.addTextChangedListener(new SearchTextWatcher(8, this));
        this.userSearch.setOnItemClickListener(new MemberPickListener(1, this));
        this.clearButton.setOnClickListener(new ClickListener(this, 0));
        this.clearButton.setVisibility(View.GONE);
        TextView closeView = (TextView)content.findViewById(R.id.closechoosepop);
        closeView.setOnClickListener(new ClickListener(this, 1));
        (new ReservationLoader(this, 0)).execute(null);
        builder.setView(content);
        return builder.create();
    }

    /**
     * Sets the option before the connectivity check, so option changes even when the request is
     * not sent. With no connection a toast is shown and the details area is left as it was.
     * Otherwise the loading animation replaces the details until the loader's onPostExecute puts a
     * result or an error message in its place.
     */
    public final void reserveOrCancel() {
        if (this.isReserved) {
            this.option = "withdrawal";
        } else {
            this.option = "accept";
        }

        if (!this.networkChecker.isConnected()) {
            Toast toast = Toast.makeText(this.getContext(), this.getResources().getString(R.string.no_internet_access), Toast.LENGTH_LONG);
            toast.show();
        } else {
            this.showLoadingIndicator();
            (new ReservationLoader(this, 2)).execute((Object)null);
        }

    }

    /**
     * Reads the whole reply, joining lines without separators, and parses it as one JSON object.
     * On "success" the nested reservation object supplies the reservation id, a seat stored on
     * classDetails (which submitReservation later sends as seat), the member's new credits and
     * cancelcredit. cancelcredit must be a boolean or a "true"/"false" string here. Any other
     * result stores the reply's message in errorMessage. A missing key throws, and
     * submitReservation then replaces errorMessage with the generic error text.
     */
    public final void parseReservation(BufferedReader br) throws IOException, JSONException {
        StringBuilder reservationBuilder = new StringBuilder();
        String ln;
        while ((ln = br.readLine()) != null) {
            reservationBuilder.append(ln);
        }
        JSONObject reservationJSON = new JSONObject(reservationBuilder.toString());

        if(reservationJSON.get("result").equals("success")) {
            reservationJSON=  (JSONObject) reservationJSON.get("reservation");
            reservation.id =reservationJSON.getInt("id");
            classDetails.seat = reservationJSON.getInt("seat");
            selectedMember.credits =reservationJSON.getInt("credits");
            cancelAllowed =reservationJSON.getBoolean("cancelcredit");
        }else{
            errorMessage=reservationJSON.get("message").toString();
        }
        br.close();

    }

    /**
     * Runs on the worker thread for loader action 0. Records are appended to members without
     * clearing the list first, so each call adds to what is already there. An empty reply changes
     * nothing. A "failed" result shows the server's message. Every exception is swallowed, so a
     * failure leaves only the members added before it.
     */
    public static void fetchMembers(ReservationDialog dialog) throws IOException {
        URL url = new URL(dialog.getResources().getString(R.string.domain) + "/mobile/getusers.php");
        // Disables HTTP connection reuse for the whole process before opening this connection.
        System.setProperty("http.keepAlive", "false");
        HttpsURLConnection connection = (HttpsURLConnection)url.openConnection();

        try {
            connection.setRequestProperty("Authorization", "Bearer " + "YOUR_API_TOKEN");
            connection.setRequestMethod("GET");
            connection.setRequestProperty("USER-AGENT", "Mozilla/5.0");
            connection.setRequestProperty("ACCEPT-LANGUAGE", "en-US,en;0.5");
            connection.setInstanceFollowRedirects(false);
            connection.setUseCaches(false);
            connection.setDoOutput(true);
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));

            try {
                StringBuilder response = new StringBuilder();
                String line = null;

                while((line = reader.readLine()) != null) {
                    response.append(line);
                }

                // An empty body is treated the same as no reply, and the list is left unchanged.
                if (!response.toString().equals("")) {
                    line = response.toString();
                } else {
                    line = null;
                }

                if (line != null) {
                    JSONObject json = new JSONObject(line);
                    // Only the exact value "failed" counts as an error. Any other result is read
                    // as a success and must carry a users object.
                    if (json.get("result").equals("failed")) {
                        String message = json.getString("message");
                        // This runs on the loader's worker thread, so the toast is shown from the
                        // main thread.
                        Context context = dialog.getActivity();
                        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, Toast.LENGTH_LONG).show());
                    } else {
                        JSONObject users = json.getJSONObject("users");
                        // The keys of users are not used. Each value must be an object with ID,
                        // NAME, LNAME, IMG and EMAIL, or the exception stops the loop and later
                        // records are not added.
                        Iterator keys = users.keys();

                        while(keys.hasNext()) {
                            String key = (String)keys.next();
                            JSONObject userJson = (JSONObject)users.get(key);
                            UserProfile user = new UserProfile();
                            user.id = userJson.getInt("ID");
                            user.firstName = userJson.getString("NAME");
                            user.lastName = userJson.getString("LNAME");
                            user.photo = userJson.getString("IMG");
                            user.email = userJson.getString("EMAIL");
                            dialog.members.add(user);
                        }

                        reader.close();
                    }
                }
            } catch (Exception ignored) {
            }
        } catch (Exception ignored) {
        } finally {
            if (connection != null) {
                connection.disconnect();
            }

        }

    }

    /**
     * Asks whether selectedMember already holds a reservation for this class and date. It builds
     * detailsView for onResult to show: a padded message on "failed" or when the check fails,
     * otherwise the details layout.
     */
    public static void checkReservation(ReservationDialog dialog) throws IOException {
        // Shown unless the reply below replaces it, so a failed check is not shown as details.
        TextView failure = new TextView(dialog.getContext());
        failure.setText(R.string.unknown_error_not);
        failure.setPadding(50, 5, 50, 5);
        dialog.detailsView = failure;
        // Failures from here on are caught below, so detailsView keeps the failure text set above.
        URL obj = new URL(dialog.getResources().getString(R.string.domain) + "/mobile/checkuserreservation.php");
        System.setProperty("http.keepAlive", "false");
        HttpsURLConnection connection = (HttpsURLConnection)
                obj.openConnection();

        try {
            connection.setRequestProperty("Authorization", "Bearer " + "YOUR_API_TOKEN");
            // selectedMember, classDetails and loggedInMember must be set before this runs.
            // Otherwise building the parameters throws, the catch below ends the step, and
            // detailsView keeps the failure message.
            String urlParameters = "memberId=" + dialog.selectedMember.id + "&scheduleid=" + dialog.classDetails.id
                    + "&date=" + dialog.classDetails.date + "&loggedId=" + dialog.loggedInMember.id;
            connection.setRequestMethod("GET");
            connection.setRequestProperty("USER-AGENT", "Mozilla/5.0");
            connection.setRequestProperty("ACCEPT-LANGUAGE", "en-US,en;0.5");
            // DataOutputStream.writeBytes writes one byte per char, so the string length equals
            // the number of bytes sent.
            connection.setRequestProperty("Content-Length", Integer.toString(urlParameters.length()));
            connection.setInstanceFollowRedirects(false);
            connection.setUseCaches(false);
            connection.setDoOutput(true);
            // The parameters go in the request body, which is written and closed before the reply
            // is read.
            DataOutputStream wr = new DataOutputStream(connection.getOutputStream());
            wr.writeBytes(urlParameters);
            wr.flush();
            wr.close();
            BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));

            String inputLine = null;
            try {
                StringBuilder response = new StringBuilder();
                while ((inputLine = in.readLine()) != null) {
                    // Appending "" adds nothing, so the lines are joined with no separator.
                    response.append(inputLine).append("");
                }

                if (!response.toString().equals(""))
                    inputLine = response.toString();
                else
                    inputLine = null;

                if (inputLine != null) {
                    JSONObject jsonObj = new JSONObject(inputLine);
                    // getString throws when result is missing, and the catch below then leaves the
                    // failure text in place.
                    if (jsonObj.getString("result").equals("failed")) {
                        String msg = jsonObj.getString("message");
                        TextView txv = new TextView(dialog.getContext());
                        txv.setText(msg);
                        txv.setPadding(50, 5, 50, 5);
                        dialog.detailsView = txv;
                    } else {
                        // A type of "reserve" means the member has no reservation yet. Any other
                        // type requires a reservation object in the reply.
                        String memberStatus = jsonObj.getString("type");

                        LayoutInflater inflater =
                                dialog.requireActivity().getLayoutInflater();
                        dialog.detailsView =
                                inflater.inflate(R.layout.select_user_details, null);
                        TextView creditsView = dialog.detailsView.findViewById(R.id.select_user_credits);
                        View resultView = dialog.detailsView.findViewById(R.id.reserveResult);
                        dialog.returnCreditBox = dialog.detailsView.findViewById(R.id.retCredit);
                        // The checkbox and the result label start hidden. Only an existing
                        // reservation with a credit return allowed shows the checkbox here.
                        dialog.returnCreditBox.setVisibility(View.GONE);
                        resultView.setVisibility(View.GONE);
                        Button btn = dialog.detailsView.findViewById(R.id.select_user_button_res);


                        if (memberStatus.equals("reserve")) {

                            // With isReserved false, the next submit sends "accept" and no resId.
                            dialog.isReserved = false;
                            dialog.selectedMember.credits = jsonObj.getInt("credits");
                            creditsView.setText(dialog.requireContext().getResources().getString(R.string.credits) + ":"
                                    + dialog.selectedMember.credits);
                            btn.setText(dialog.requireContext().getResources().getString(R.string.reserve));
                        } else {

                            dialog.isReserved = true;
                            JSONObject resObj = (JSONObject) jsonObj.get("reservation");
                            dialog.reservation.id = resObj.getInt("id");
                            dialog.reservation.seat = resObj.getInt("seat");
                            dialog.selectedMember.credits = resObj.getInt("credits");
                            // cancelcredit must be a number here: 1 allows the credit return, and
                            // any other value does not.
                            dialog.cancelAllowed = resObj.getInt("cancelcredit") == 1;
                            if (dialog.cancelAllowed)
                                dialog.returnCreditBox.setVisibility(View.VISIBLE);
                            TextView textView = creditsView;
                            textView.setText(dialog.requireContext().getResources().getString(R.string.credits) + ":"
                                    + dialog.selectedMember.credits);
                            btn.setText(dialog.requireContext().getResources().getString(R.string.cancel_button));
                        }
                        btn.setOnClickListener(new ClickListener(dialog, 2));
                    }

                    in.close();
                }
            } catch (Exception ignored) {
            }
        } catch (Exception ignored) {
        } finally {
            if (connection != null) {
                connection.disconnect();
            }

        }

    }

    /**
     * Builds a form from the session, the member and the current Athens date and time, posts it,
     * and lets parseReservation read the reply. errorMessage is cleared first so that "" means
     * success. A failure in the request or in parsing sets the generic error text. classDay is
     * sent as dayOfWeek + 1, so a dayOfWeek of 0 is sent as 1.
     */
    public static void submitReservation(ReservationDialog dialog) throws IOException {
        dialog.errorMessage = "";
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone("Europe/Athens"));
        // MONTH is zero-based, hence the +1, so day 7 with month index 2 gives "07/03/" followed by
        // the year.
        String currentDate = String.format("%02d/%02d/%d", now.get(Calendar.DATE), now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR));
        // Uses a 24-hour clock with zero padding, so 9:05 in the morning becomes "09:05".
        String currentTime = String.format("%02d:%02d", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
        URL url = new URL(dialog.getResources().getString(R.string.domain) + "/mobile/getreserve.php");
        System.setProperty("http.keepAlive", "false");
        HttpsURLConnection connection = (HttpsURLConnection)url.openConnection();

        try {
            connection.setRequestProperty("Authorization", "Bearer " + "YOUR_API_TOKEN");
            String params =
                    "memberId=" + dialog.selectedMember.id +
                            "&classId=" + dialog.classDetails.id +
                            "&className=" + URLEncoder.encode(dialog.classDetails.name, "UTF-8") +
                            "&classTrainer=" + URLEncoder.encode(dialog.classDetails.trainer, "UTF-8") +
                            "&classDate=" + dialog.classDetails.date +
                            "&currentDate=" + currentDate +
                            "&currentTime=" + currentTime +
                            "&classDay=" + (dialog.classDetails.dayOfWeek + 1) +
                            "&classTime=" + dialog.classDetails.time +
                            "&classDuration=" + dialog.classDetails.duration +
                            "&option=" + dialog.option +
                            "&seats=" + dialog.classDetails.capacity +
                            "&seat=" + dialog.classDetails.seat +
                            "&returnCredit=" + dialog.returnCreditBox.isChecked() +
                            "&cl=" + dialog.classDetails.classId +
                            "&loggedId=" + dialog.loggedInMember.id;
            // resId is only added when withdrawing an existing reservation.
            if (dialog.isReserved) {
                params = params + "&resId=" + dialog.reservation.id;
            }

            connection.setRequestMethod("POST");
            connection.setRequestProperty("USER-AGENT", "Mozilla/5.0");
            connection.setRequestProperty("ACCEPT-LANGUAGE", "en-US,en;0.5");
            connection.setRequestProperty("Content-Length", Integer.toString(params.length()));
            connection.setInstanceFollowRedirects(false);
            connection.setUseCaches(false);
            connection.setDoOutput(true);
            DataOutputStream output = new DataOutputStream(connection.getOutputStream());
            output.writeBytes(params);
            output.flush();
            output.close();
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));

            try{
                dialog.parseReservation(reader);
            }catch (Exception parseError) {
                (dialog).errorMessage = dialog.getString(R.string.unknown_error_not);
            }

        } catch (Exception requestError) {
            (dialog).errorMessage = dialog.getString(R.string.unknown_error_not);
        } finally {
            // The connection is opened before the try, so the finally disconnects it on every
            // path.
            connection.disconnect();
        }
    }

    /**
     * Decodes the raw loading GIF into a 100×100 view centred in a full-size container. The view's
     * animation thread is started, and the container replaces the contents of userDetailsLayout.
     */
    public final void showLoadingIndicator() {
        RelativeLayout container = new RelativeLayout(this.getContext());
        container.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        GifView loadingView = new GifView(this.getContext());
        LayoutParams centeredParams = new LayoutParams(100, 100);
        centeredParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        loadingView.setLayoutParams(centeredParams);

        try (InputStream input = this.getResources().openRawResource(gr.zallatro.anapnoi.R.drawable.loading)) {
            ByteChunkStream bytes = new ByteChunkStream();
            // The raw resource is read in 4096-byte chunks and gathered into one byte array for
            // the view.
            byte[] buffer = new byte[4096];

            while(true) {
                int read = input.read(buffer);
                // read returns -1 at end of stream, and only then are the collected bytes handed
                // to the view.
                if (-1 == read) {
                    loadingView.setBytes(bytes.toByteArray());
                    break;
                }

                bytes.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // On a read error the view gets no bytes. The animation then starts only if the view
            // already has a decoder.
            e.printStackTrace();
        }

        // start the animation thread once the GIF is decoded
        loadingView.animating=true;
        if(loadingView.decoder!=null && loadingView.animationThread == null) {
            loadingView.animationThread= new Thread(loadingView);
            loadingView.animationThread.start();
        }

        container.addView(loadingView);
        container.setPadding(30, 30, 30, 30);
        // Removes whatever details or message were shown, so only the animation is visible.
        this.userDetailsLayout.removeAllViews();
        this.userDetailsLayout.addView(container);
    }

    static {
        INITIAL_STATE= 0;
    }

}
