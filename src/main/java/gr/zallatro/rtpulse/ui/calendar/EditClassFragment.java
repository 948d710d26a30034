/*
 * Shows a form for adding a scheduled class or editing an existing one, and sends the result to
 * the server. onCreateView checks the layout, fills the pickers from the optional session
 * argument, and starts UiUpdateTask jobs with type codes 0, 1 and 2, the same codes loadTable,
 * saveSchedule and parseResponse take and branch on. The network methods are static and work on
 * the fragment's public fields. parseResponse fills the trainers and classTypes lists, their
 * matching indexes and errorMessage, and after a save it updates scheduleClass. saveSchedule picks
 * from those lists by spinner position, so they must be loaded before a save can succeed.
 */
package gr.zallatro.rtpulse.ui.calendar;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import gr.zallatro.anapnoi.R;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.TimeZone;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import views.ViewFinder;

import net.NetworkChecker;

import app.ui.UiUpdateTask;

import model.ClassSession;
import model.Course;
import model.UserProfile;

public class EditClassFragment extends Fragment {
/*
Fragment of Adding or Editing Schedule Classes
*/

    public UserProfile user;
    /**
     * Null while adding a new class; parseResponse creates it after a successful add, so later
     * saves send an edit.
     */
    public ClassSession scheduleClass;
    /**
     * Raw lists filled by parseResponse in the order the server reply's keys are iterated;
     * saveSchedule indexes them by spinner position.
     */
    public ArrayList trainers;
    public ArrayList classTypes;
    /**
     * Serves both as the starting value of the two indexes and as the task type that loads
     * trainers.
     */
    public static final int ZERO_VALUE = 0;

    /** Spinner variables*/
    public Spinner trainerSpinner, classSpinner;

    /** EditText variables */
    public EditText seatsInput;

    /** CheckBox variables */
    public CheckBox weeklyCheckBox;

    /** Calendar variables */
    public DatePicker datePicker;
    public TimePicker timePicker;

    /** Layout variables */
    public RelativeLayout loadingLayout;
    public ScrollView topLayout;
    public NetworkChecker networkChecker;

    /**
     * trainerIndex and classIndex hold the positions of the edited session's trainer and class,
     * and stay 0 otherwise. trainerId is fixed to the user's own id for trainers who are not
     * admins, and is otherwise taken from the trainer spinner at save time.
     */
    public int trainerId, classIndex, trainerIndex;
    /**
     * Null until a save fails; only onCreateView resets it, so a message from an earlier save
     * stays set.
     */
    public String errorMessage;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Get View
        View v = inflater.inflate(R.layout.fragment_edit_class, container, false);

        // Every view of the layout must be present
        int[] requiredIds = {
                R.id.class_date,
                R.id.class_datePicker,
                R.id.class_label,
                R.id.class_save_button,
                R.id.class_seats,
                R.id.class_spinner,
                R.id.class_time_label,
                R.id.class_timePicker,
                R.id.class_weekly_checkBox,
                R.id.edit_class_loading_layout,
                R.id.edit_class_loading_prograssbar,
                R.id.edit_class_main_layout,
                R.id.edit_class_top_layout,
                R.id.edit_class_trainer_layout,
                R.id.seats_label,
                R.id.trainer_label,
                R.id.trainer_spinner
        };
        // Fails early with the resource name of the first missing view, before any view is looked
        // up and used.
        for (int id : requiredIds) {
            if (ViewFinder.findChildViewById(id, v) == null) {
                String resourceName = v.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }

        topLayout = v.findViewById(R.id.edit_class_top_layout);
        loadingLayout = v.findViewById(R.id.edit_class_loading_layout);

        networkChecker = new NetworkChecker(requireActivity(), 0);
        errorMessage = null;

        // Arguments are assumed present; "user" is required because its flags are read below,
        // while "class" may be absent for a new class.
        user = getArguments().getParcelable("user");
        scheduleClass = getArguments().getParcelable("class");

        trainers = new ArrayList();
        classTypes = new ArrayList();
        trainerIndex = ZERO_VALUE;
        classIndex = ZERO_VALUE;

        // set visibilities
        topLayout.setVisibility(View.GONE);
        // The form starts hidden behind the loading layout.
        loadingLayout.setVisibility(View.VISIBLE);

        // initialization
        trainerSpinner = v.findViewById(R.id.trainer_spinner);
        classSpinner = v.findViewById(R.id.class_spinner);

        seatsInput = v.findViewById(R.id.class_seats);

        datePicker = v.findViewById(R.id.class_datePicker);
        timePicker = v.findViewById(R.id.class_timePicker);

        weeklyCheckBox = v.findViewById(R.id.class_weekly_checkBox);

        LinearLayout trainerLayout = v.findViewById(R.id.edit_class_trainer_layout);

        timePicker.setIs24HourView(true);

        Button saveButton = v.findViewById(R.id.class_save_button);

        if(scheduleClass != null) {
            seatsInput.setText(String.valueOf(scheduleClass.capacity));

            // Stored dates are day/month/year; the month is lowered by one because DatePicker
            // months run 0 to 11, so a month part of 3 becomes 2.
            String[] mydate = scheduleClass.date.split("/");
            datePicker.updateDate(Integer.parseInt(mydate[2]),Integer.parseInt(mydate[1])-1,Integer.parseInt(mydate[0]));

            String[] time = scheduleClass.time.split(":");

            // setHour and setMinute exist from API 23; older devices use the deprecated
            // setCurrentHour and setCurrentMinute. The stored time is split as hours:minutes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                timePicker.setHour(Integer.parseInt(time[0]));
            } else {
                timePicker.setCurrentHour(Integer.valueOf(time[0]));
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                timePicker.setMinute(Integer.parseInt(time[1]));
            } else {
                timePicker.setCurrentMinute(Integer.valueOf(time[1]));
            }

            weeklyCheckBox.setChecked(scheduleClass.weekly);
        }

        // A trainer who is not an admin can only schedule themselves, so the trainer picker is
        // hidden and their own id is used.
        if(user.isTrainer && !user.isAdmin)
        {
            trainerLayout.setVisibility(View.GONE);
            trainerId = user.id;
        }

        // Type 0 loads trainers and type 1 loads class types; the third argument names what is
        // requested.
        new UiUpdateTask(this, ZERO_VALUE, "TRAINERS").execute(null);
        new UiUpdateTask(this, 1, "Class").execute(null);

        // Each press starts a new type 2 task that saves the form.
        saveButton.setOnClickListener(v1 -> new UiUpdateTask(EditClassFragment.this, 2, "EDIT").execute(null));

        return v;
    }

    /**
     * POSTs the table name with the user's bearer token to the data endpoint and passes the reply
     * to parseResponse with the given type. Every exception from the request or the parsing is
     * swallowed, so a failure leaves the lists unchanged and sets no error.
     */
    public static void loadTable(final int type, final EditClassFragment fragment, final String table) throws IOException {
        URL obj = new URL(fragment.getResources().getString(R.string.domain) + "/mobile/data/get.php");
        // Sets a process-wide system property, not one for this connection only.
        System.setProperty("http.keepAlive", "false");
        HttpsURLConnection con = (HttpsURLConnection) obj.openConnection();
        try {
            String urlParameters = "table=" + table;

            con.setRequestProperty("Authorization", "Bearer " + fragment.user.token);
            con.setRequestMethod("POST");
            con.setRequestProperty("USER-AGENT", "Mozilla/5.0");
            con.setRequestProperty("ACCEPT-LANGUAGE", "en-US,en;0.5");
            con.setRequestProperty("Content-Length", Integer.toString(urlParameters.length()));
            con.setInstanceFollowRedirects(false);
            con.setUseCaches(false);
            con.setDoOutput(true);
            DataOutputStream wr = new DataOutputStream(con.getOutputStream());
            wr.writeBytes(urlParameters);
            wr.flush();
            wr.close();
            BufferedReader bf = new BufferedReader(new InputStreamReader(con.getInputStream()));
            try {
                fragment.parseResponse(bf, type);
            } catch(Exception ex){ }
        } catch(Exception ex1){ }
        finally {
            if (con != null) {
                con.disconnect();
            }
        }
    }

    /**
     * Sends the form as an add or an edit, depending on whether scheduleClass is set. Request and
     * parse failures become the generic errorMessage, while a server "failed" reply sets the
     * server's message through parseResponse.
     */
    public static void saveSchedule(final EditClassFragment fragment, final int type) throws IOException {
        if(fragment.networkChecker.isConnected()) {
            URL obj = new URL(fragment.getResources().getString(R.string.domain) + "/mobile/schedule/edit.php");
            System.setProperty("http.keepAlive", "false");
            HttpsURLConnection con = (HttpsURLConnection) obj.openConnection();
            try {
                UserProfile classTrainer = null;
                String urlParameters = "", addedParameters = "";
                String action;

                if (fragment.scheduleClass == null) {
                    action = "add";

                } else {
                    action = "edit";
                    // An edit also sends the session id and its previous date, time and trainer
                    // name.
                    addedParameters = "&scheduleId=" + fragment.scheduleClass.id +
                            "&prevsdate=" + formValue(fragment.scheduleClass.date) +
                            "&prevtime=" + formValue(fragment.scheduleClass.time) +
                            "&prevtrainer=" + formValue(fragment.scheduleClass.trainer);
                }
                con.setRequestProperty("Authorization", "Bearer " + fragment.user.token);
                // With no class types loaded the spinner reports position -1, get throws, and the
                // outer catch sets the generic error.
                int classPos = fragment.classSpinner.getSelectedItemPosition();
                Course selectedClass = (Course) fragment.classTypes.get(classPos);

                // Only admins and non-trainers choose a trainer; for the rest classTrainer stays
                // null and trainerId keeps the user's own id.
                if (!(fragment.user.isTrainer && !fragment.user.isAdmin)) {
                    int trainerPos = fragment.trainerSpinner.getSelectedItemPosition();
                    classTrainer = (UserProfile)fragment.trainers.get(trainerPos);
                }

                // Month is put back to 1–12 and nothing is zero-padded: day 5 of picker month 2
                // gives "5/3/" followed by the year.
                String date = fragment.datePicker.getDayOfMonth() + "/" + (fragment.datePicker.getMonth() + 1) + "/" + fragment.datePicker.getYear();
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Europe/Athens"));
                calendar.setFirstDayOfWeek(Calendar.MONDAY);
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                calendar.set(fragment.datePicker.getYear(), fragment.datePicker.getMonth(), fragment.datePicker.getDayOfMonth());

                if (classTrainer != null) {
                    fragment.trainerId = classTrainer.id;
                }

                // DAY_OF_WEEK runs from Sunday as 1 to Saturday as 7; minus one gives Monday as 1,
                // and Sunday's 0 is remapped so the server gets Monday 1 through Sunday 7.
                // Wednesday: 4 − 1 = 3; Sunday: 1 − 1 = 0, which becomes 7.
                int day = calendar.get(Calendar.DAY_OF_WEEK) - 1;

                if(day == 0) {
                    day = 7;
                }
                String time;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Zero-padded 24-hour time, so hour 9 and minute 5 give "09:05".
                    time = String.format("%02d:%02d", fragment.timePicker.getHour(), fragment.timePicker.getMinute());
                } else {
                    time = String.format("%02d:%02d", fragment.timePicker.getCurrentHour(), fragment.timePicker.getCurrentMinute());
                }

                // Text values go through formValue, while ids, the day number and the weekly flag
                // ("true" or "false") are appended as they are.
                urlParameters = "token=" + formValue(fragment.user.token) + "&action=" + action + "&classId=" + selectedClass.id
                        + "&sdate=" + formValue(date) + "&day=" + day
                        + "&time=" + formValue(time) + "&weekly=" + fragment.weeklyCheckBox.isChecked()
                        + "&seats=" + formValue(fragment.seatsInput.getText()) + "&trainerId=" + fragment.trainerId
                        + addedParameters;

                con.setRequestMethod("POST");
                con.setRequestProperty("USER-AGENT", "Mozilla/5.0");
                con.setRequestProperty("ACCEPT-LANGUAGE", "en-US,en;0.5");
                con.setRequestProperty("Content-Length", Integer.toString(urlParameters.length()));
                con.setInstanceFollowRedirects(false);
                con.setUseCaches(false);
                con.setDoOutput(true);
                DataOutputStream wr = new DataOutputStream(con.getOutputStream());
                wr.writeBytes(urlParameters);
                wr.flush();
                wr.close();
                BufferedReader bf = new BufferedReader(new InputStreamReader(con.getInputStream()));
                try{
                    // A reply that cannot be read is reported with the generic message.
                    fragment.parseResponse(bf, type);
                } catch(Exception ex){
                    fragment.errorMessage = fragment.getString(R.string.unknown_error_not);
                }

            } catch (Exception ex) {
                // a failed request, an error status or a form that could not be read
                fragment.errorMessage = fragment.getString(R.string.unknown_error_not);
            } finally {
                if (con != null) {
                    con.disconnect();
                }
            }
        } else {
            // Without a connection no request is made; only a toast is shown and errorMessage is
            // not touched.
            Resources res = fragment.getResources();
            String text = res.getString(R.string.no_internet_access);
            Toast.makeText(fragment.getActivity(), text, Toast.LENGTH_LONG).show();
        }

    }

    /**
     * String.valueOf turns null into "null" and the EditText's Editable into its text; the result
     * is form-encoded as UTF-8, so spaces become '+'.
     */
    private static String formValue(Object value) throws UnsupportedEncodingException {
        return URLEncoder.encode(String.valueOf(value), "UTF-8");
    }

    /**
     * Reads the whole reply, joining lines without separators, and closes the reader in every
     * case. Types 0 and 1 treat the top-level object as a map of entries; any higher type reads a
     * save result.
     */
    public final void parseResponse(BufferedReader bf, int type) throws IOException {
        String inputLine;
        StringBuilder responseBuilder = new StringBuilder();

        while ((inputLine = bf.readLine()) != null)
        {
            responseBuilder.append(inputLine);
        }
        JSONObject jsonObject;
        try
        {
            jsonObject = new JSONObject(responseBuilder.toString());

            JSONObject entry;
            if (type <= 1) {
                int i = 0;
                // i counts keys in the order jsonObject.keys() yields them, including keys whose
                // entry fails to parse.
                for (Iterator iter = jsonObject.keys(); iter.hasNext(); i++) {
                    String key = (String)iter.next();

                    try
                    {
                        entry = (JSONObject)jsonObject
                                .get(key);

                        UserProfile trainer;
                        Course classType;
                        if(type == 0) {
                            // The edited session's trainer is found by comparing its trainerId
                            // with each entry's "ID".
                            if ((scheduleClass != null) && (scheduleClass.trainerId == entry.getInt("ID"))) {
                                trainerIndex = i;
                            }
                            trainer = UserProfile.fromJson(entry);
                            trainers.add(trainer);
                        } else if(type == 1)
                        {
                            if ((scheduleClass != null) && (scheduleClass.classId == entry.getInt("ID"))) {
                                classIndex = i;
                            }
                            classType = Course.fromJson(entry);
                            classTypes.add(classType);
                        }
                    } catch (JSONException e) {
                        // A bad entry is skipped and loading continues with the next key.
                        e.printStackTrace();
                    }
                }
            } else {
                // A missing "result" throws JSONException, which the outer catch turns into the
                // generic error for a save.
                if (jsonObject.get("result").equals("success")) {
                    entry = (JSONObject) jsonObject.get("schedule");
                    // An added class is kept, so that the next save edits it.
                    if (scheduleClass == null) {
                        scheduleClass = new ClassSession();
                    }
                    scheduleClass.id = entry.getInt("ID");
                    scheduleClass.date = entry.getString("SDATE");
                    scheduleClass.duration = entry.getInt("DURATION");
                    scheduleClass.classId = entry.getInt("CLASSID");
                    scheduleClass.trainerId = entry.getInt("TRAINERID");
                    scheduleClass.trainer = entry.getString("TRAINER");
                    scheduleClass.name = entry.getString("NAME");
                    // The server counts days 1 to 7 and the session counts 0 to 6, so a DAY of 7
                    // is stored as 6.
                    scheduleClass.dayOfWeek = entry.getInt("DAY") - 1;
                    scheduleClass.capacity = entry.getInt("SEATS");
                    scheduleClass.weekly = entry.getInt("WEEKLY") == 1;
                } else if (jsonObject.get("result").equals("failed")) {
                    // Any result other than "success" or "failed" leaves errorMessage as it was.
                    errorMessage = jsonObject.getString("message");
                }
            }
        }
        catch (JSONException ex)
        {
            ex.printStackTrace();
            // A save whose reply cannot be read is not reported as done.
            if (type > 1) {
                errorMessage = getString(R.string.unknown_error_not);
            }
        }
        finally
        {
            bf.close();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
