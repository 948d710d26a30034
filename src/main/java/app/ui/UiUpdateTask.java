/*
 * Runs network and file jobs for several screens in a background step and then applies each
 * outcome in a UI step, with kind choosing the screen type and mode choosing the job. Kinds 1 to 3
 * go from doInBackground through sendRequest to updateAfterRequest, and every other kind goes
 * through loadData to updateAfterLoad, so each background branch has a matching UI branch. The two
 * steps share state through the result field and through fields of the target itself, such as
 * profileJson, uploadResponse, jsonResponse and errorMessage. Failed I/O is mostly logged, which
 * lets the UI step spot a missing reply and show an error, and each UI branch calls finish() when
 * it completes.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import gr.zallatro.anapnoi.R;
import gr.zallatro.rtpulse.MainActivity;
import gr.zallatro.rtpulse.ui.calendar.EditClassFragment;
import gr.zallatro.rtpulse.ui.profile.ProfileFragment;
import gr.zallatro.rtpulse.ui.subscriptions.SubscriptionFragment;
import gr.zallatro.rtpulse.ui.users.notes.UserNoteFragment;

import images.ImageLoader;
import model.ReservationItem;
import model.UserProfile;
import app.reservations.NotInListPredicate;
import app.reservations.ReservationsFragment;
import tasks.AsyncTaskBase;

import java.util.stream.Collectors;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one of several background jobs, selected by {@code kind}, on {@code target}
 * and updates the UI with the outcome. {@code mode} picks the job within a kind.
 */
public final class UiUpdateTask extends AsyncTaskBase {
    /**
     * The object that the selected job reads and writes. Its type depends on kind and each branch
     * casts it, so a target of the wrong type for its kind fails with ClassCastException when the
     * task runs.
     */
    public final Object target;
    /**
     * For most kinds, 0 selects the first job and any other value selects the second. Kind 3 tells
     * apart 0, 1 and 2. Kind 2 uses mode instead as the position of a reservation in the adapter's
     * items.
     */
    public final int mode;
    /**
     * Carries data from the background step to the UI step: background branches store a reply here
     * and UI branches cast it back, usually to JSONObject. For kind 3 it starts as the name passed
     * in and is handed to loadTable. For kind 5 with a non-zero mode it must already hold the
     * image Uri, and no constructor here sets that.
     */
    public Object result;
    /**
     * Selects the target type: 0 card list, 1 own reservations, 2 attendance list, 3 class editor,
     * 4 reservations screen, 5 profile, 6 subscription. Any other value is treated as a user note
     * fragment.
     */
    public int kind;

    /**
     * Passes 0 to the base constructor. result starts out null until a background branch or the
     * caller assigns it.
     */
    public UiUpdateTask(int mode, int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.mode = mode;
    }

    /**
     * Each typed constructor from here on fixes kind to match its target's class, so callers
     * supply only the target and mode.
     */
    public UiUpdateTask(ReservationsFragment receiver, int mode) {
        this(mode, 4, receiver);
    }

    public UiUpdateTask(ProfileFragment fragment, int mode) {
        this(mode, 5, fragment);
    }

    public UiUpdateTask(CardListAdapter cardListAdapter, int mode) {
        this(mode, 0, cardListAdapter);
    }

    public UiUpdateTask(AttendanceListAdapter attendanceListAdapter, int mode) {
        this(mode, 2, attendanceListAdapter);
    }

    //subscription
    public UiUpdateTask(SubscriptionFragment subscriptionFragment, int mode) {
        this(mode, 6, subscriptionFragment);
    }

    //Reserve
    public UiUpdateTask(MyReservationsAdapter myReservationsAdapter, int mode) {
        this(mode, 1, myReservationsAdapter);
    }

    /**
     * Delegates to the next constructor with the first two arguments in the other order.
     */
    public UiUpdateTask(EditClassFragment editClassActivity, int mode, String mName) {
        this(mode, editClassActivity, mName);
    }

    /**
     * Assigns the fields directly instead of going through the general constructor, so that result
     * can hold mName for the later loadTable call. kind is always 3 here.
     */
    public UiUpdateTask(int mode, EditClassFragment editClassActivity, String mName) {
        super(0);
        this.kind = 3;
        this.target = editClassActivity;
        this.mode = mode;
        this.result = mName;
    }

    @Override
    public final Object doInBackground(Object params) {
        // The value returned here is what onPostExecute receives. That method chooses its UI step
        // from kind alone, using the same split as this switch.
        switch (kind) {
            case 1:
            case 2:
            case 3:
                // params is cast to Void, so only null can be passed when kind is 1, 2 or 3.
                return sendRequest((Void) params);
            default:
                return loadData();
        }
    }

    @Override
    public final void onPostExecute(Object success) {
        // Must keep the same kind split as doInBackground, because each UI step expects result in
        // the shape its own background branch left it.
        switch (kind) {
            case 1:
            case 2:
            case 3:
                updateAfterRequest();
                return;
            default:
                updateAfterLoad();
                return;
        }
    }

    /**
     * An IOException in any branch is only logged. result then keeps whatever it held before,
     * normally null, and the matching UI step still runs with that value.
     */
    public final Boolean loadData() {
        switch (kind) {
            case 0:
                try {
                    if (mode == 0) {
                        result = ((CardListAdapter) target).setDefaultCard();
                    }
                    else {
                        result = ((CardListAdapter) target).deleteCard();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return true;
            case 4:
                try {
                    // mode is passed through. The UI step treats 0 as the first load, which builds
                    // the adapter, and any other value as a refresh that is merged into the
                    // existing list.
                    result = ReservationsFragment.fetchReservations((ReservationsFragment) target, mode);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return true;
            case 5:
                try {
                    // result is not assigned in this branch. The UI step reads the fragment's
                    // profileJson after a load and the fragment's uploadResponse after an upload.
                    if (mode == 0)
                        ProfileFragment.loadProfile((ProfileFragment) target);
                    else
                        ProfileFragment.uploadImage((ProfileFragment) target, (Uri) result);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return true;
            case 6:
                try {
                    if (mode == 0) {
                        // fetchSubscription leaves result untouched. The UI step reads
                        // fragment.jsonResponse.
                        SubscriptionFragment.fetchSubscription((SubscriptionFragment) target);
                    }
                    else {
                        result = SubscriptionFragment.cancelSubscription((SubscriptionFragment) target);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return true;
            default:
                try {
                    if (mode == 0) {
                        // Any kind not matched above ends up here, so target must be a
                        // UserNoteFragment. This branch returns null, while the other branches
                        // return true.
                        result = ((UserNoteFragment) target).saveNote();
                    }
                    else {
                        result = UserNoteFragment.deleteNote((UserNoteFragment) target);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
        }
    }

    /**
     * Kinds 1 and 2 rethrow IOException as RuntimeException. Kind 3 logs it and continues to the
     * UI step, which shows a failed save as an error.
     */
    public final Void sendRequest(Void unused) {
        switch (kind) {
            case 1:
                try {
                    if (mode == 0) {
                        result = MyReservationsAdapter.checkCanCancel((MyReservationsAdapter) target);
                    }
                    else {
                        result = MyReservationsAdapter.requestWithdrawal((MyReservationsAdapter) target);
                    }
                    // unused is the Void argument, so this returns null just like the other
                    // branches.
                    return unused;
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            case 2:
                try {
                    // mode is not read here. The UI step reads it as the position of the
                    // reservation in the adapter.
                    result = AttendanceListAdapter.checkCanCancel((AttendanceListAdapter) target);
                    return null;
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            default:
                try {
                    // Mode 2 saves the schedule. Every other mode loads a table and passes result,
                    // which the constructor set to the given name. The UI step then fills the
                    // trainer spinner for mode 0 and the class-type spinner for mode 1.
                    if (mode == 2) {
                        EditClassFragment.saveSchedule((EditClassFragment) target, mode);
                    }
                    else
                        EditClassFragment.loadTable(mode, (EditClassFragment) target, (String) result);
                } catch (IOException e) {
                    e.printStackTrace();
                    // A save that failed is not reported as done.
                    if (mode == 2) {
                        ((EditClassFragment) target).errorMessage = ((EditClassFragment) target).getString(R.string.unknown_error_not);
                    }
                }
                return null;
        }
    }

    /**
     * UI step for every kind except 1 to 3. JSONExceptions raised by the handlers are logged, and
     * finish() still runs afterwards.
     */
    public final void updateAfterLoad() {
        switch (kind) {
            case 0:
                try {
                    // The handlers receive the JSONObject that setDefaultCard or deleteCard
                    // stored. A null result is passed on as it is.
                    if (mode == 0) {
                        ((CardListAdapter) target).handleSetDefaultResult((JSONObject) result);
                    }
                    else {
                        ((CardListAdapter) target).handleDeleteResult((JSONObject) result);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                finish();
                return;
            case 4:
                if (mode == 0) {
                    ReservationsFragment fragment = (ReservationsFragment) target;
                    // The new adapter is kept in fragment.adapter as well as set on the list, so
                    // the refresh branch can later call notifyDataSetChanged on it.
                    AttendanceListAdapter adapter = fragment.adapter = new AttendanceListAdapter(fragment.activity,
                            fragment.reservations, fragment, fragment.user, fragment.settings, fragment.navController);
                    fragment.listView.setAdapter(adapter);
                    fragment.loadingLayout.setVisibility(View.GONE);
                    // Only one of the two views is made visible. Neither is hidden here, so the
                    // other view keeps the visibility it already had.
                    if (fragment.reservations.size() == 0) {
                        fragment.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        fragment.listView.setVisibility(View.VISIBLE);
                    }
                } else {
                    ReservationsFragment fragment = (ReservationsFragment) target;
                    JSONObject json = (JSONObject) result;
                    // received collects every item parsed from this reply, in key order. It serves
                    // as the reference list for the removal step below.
                    ArrayList<ReservationItem> received = new ArrayList<>();
                    // A null result, for instance when the fetch failed or threw and result kept
                    // its initial value, leaves the list as it is and says the refresh failed.
                    if (json == null) {
                        Toast.makeText(fragment.activity, R.string.unknown_error_not, Toast.LENGTH_SHORT).show();
                    } else {
                        Iterator<String> keys = json.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            try {
                                ReservationItem item = ReservationItem.fromJson(json.getJSONObject(key));
                                received.add(item);
                                // contains relies on ReservationItem equality, so an item already
                                // shown is not added a second time, and new items are appended at
                                // the end. Example: shown [A, B] and a reply holding B and C give
                                // [A, B, C], with received [B, C].
                                if (!fragment.reservations.contains(item)) {
                                    fragment.reservations.add(item);
                                }
                            } catch (JSONException e) {
                                // entries that cannot be parsed are skipped
                            }
                        }
                    }
                    // Removal runs only after a reply, when the merged list differs from received
                    // and the device is on API 24 or higher; below that, entries are never removed
                    // here. List equality is order-sensitive, so a list holding the same items in
                    // another order still triggers the filter step.
                    if (json != null && !fragment.reservations.equals(received) && Build.VERSION.SDK_INT >= 24) {
                        // Java streams and Collectors need API 24, which is why the version check
                        // is there. The items accepted by the predicate built from received are
                        // gathered into a separate list first and removed afterwards, instead of
                        // being removed while the same list is being streamed.
                        List removed = (List) fragment.reservations.stream()
                                .filter(new NotInListPredicate(received)).collect(Collectors.toList());
                        fragment.reservations.removeAll(removed);
                    }
                    // Unlike the first load, both views are set here, so a list emptied by the
                    // refresh switches back to the empty view.
                    if (fragment.reservations.size() == 0) {
                        fragment.emptyView.setVisibility(View.VISIBLE);
                        fragment.listView.setVisibility(View.GONE);
                    } else {
                        fragment.emptyView.setVisibility(View.GONE);
                        fragment.listView.setVisibility(View.VISIBLE);
                    }
                    // Runs after the list has changed, so the adapter redraws both added and
                    // removed rows.
                    fragment.adapter.notifyDataSetChanged();
                }
                finish();
                return;
            case 5:
                // Mode 0 fills the profile views from profileJson. A "success" result rebuilds
                // user, a "failed" result shows the server's message, and anything else shows a
                // generic error.
                if (mode == 0) {
                    ((ProfileFragment) target).loadingLayout.setVisibility(View.GONE);
                    // Every view is looked up before parsing, but the views are written only in
                    // the success branch.
                    TextView name = ((ProfileFragment) target).rootLayout.findViewById(R.id.profile_name);
                    TextView lname = ((ProfileFragment) target).rootLayout.findViewById(R.id.profile_lname);
                    TextView credits = ((ProfileFragment) target).rootLayout.findViewById(R.id.profile_credits);
                    TextView creditsexpon = ((ProfileFragment) target).rootLayout.findViewById(R.id.profile_credits_expiration);
                    TextView birthday = ((ProfileFragment) target).rootLayout.findViewById(R.id.profile_birthday);
                    TextView height = ((ProfileFragment) target).rootLayout.findViewById(R.id.profile_height);
                    TextView weight = ((ProfileFragment) target).rootLayout.findViewById(R.id.profile_weight);
                    TextView email = ((ProfileFragment) target).rootLayout.findViewById(R.id.profile_email);
                    TextView phone = ((ProfileFragment) target).rootLayout.findViewById(R.id.profile_phone);
                    TextView address = ((ProfileFragment) target).rootLayout.findViewById(R.id.profile_address);
                    TextView job = ((ProfileFragment) target).rootLayout.findViewById(R.id.profile_job);
                    TextView emphone = ((ProfileFragment) target).rootLayout.findViewById(R.id.profile_em_phone);
                    TextView smoke = ((ProfileFragment) target).rootLayout.findViewById(R.id.profile_smoke);
                    TextView hypertension = ((ProfileFragment) target).rootLayout.findViewById(R.id.profile_hypertention);
                    TextView hypotension = ((ProfileFragment) target).rootLayout.findViewById(R.id.profile_hypotention);
                    TextView breathProblems = ((ProfileFragment) target).rootLayout.findViewById(R.id.profile_breath_problems);
                    TextView pharma = ((ProfileFragment) target).rootLayout.findViewById(R.id.profile_pharma);
                    TextView anatomic = ((ProfileFragment) target).rootLayout.findViewById(R.id.profile_anatomic);
                    TextView chronic = ((ProfileFragment) target).rootLayout.findViewById(R.id.profile_chronic);
                    TextView country = ((ProfileFragment) target).rootLayout.findViewById(R.id.profile_country);
                    TextView city = ((ProfileFragment) target).rootLayout.findViewById(R.id.profile_city);
                    TextView zip = ((ProfileFragment) target).rootLayout.findViewById(R.id.profile_zip);
                    TextView gender = ((ProfileFragment) target).rootLayout.findViewById(R.id.profile_gender);
                    try {
                        if (((ProfileFragment) target).profileJson.has("result") && ((ProfileFragment) target).profileJson.getString("result").equals("success")) {
                            JSONObject userJson = ((ProfileFragment) target).profileJson.getJSONObject("user");
                            ((ProfileFragment) target).user = UserProfile.fromJson(userJson);
                            name.setText(((ProfileFragment) target).user.firstName);
                            lname.setText(((ProfileFragment) target).user.lastName);
                            String userImage = ((ProfileFragment) target).user.photo;
                            // An empty photo name makes no request, and the image view keeps its
                            // current content.
                            if (!userImage.equals("")) {
                                ImageLoader imageLoader = new ImageLoader((ImageView) ((ProfileFragment) target).rootLayout.findViewById(R.id.profile_user_photo));
                                // The URL is the domain resource, then /images/members/, the user
                                // id and the file name. Example: id 42 and photo a.jpg give the
                                // domain followed by /images/members/42/a.jpg.
                                String url = ((ProfileFragment) target).getResources().getString(R.string.domain) + "/images/members/"
                                        + ((ProfileFragment) target).user.id + "/" + userImage;
                                imageLoader.execute(url);
                            }
                            credits.setText(((ProfileFragment) target).networkChecker.format(((ProfileFragment) target).user.credits));
                            // value is the localized unknown text shown for absent fields. Most
                            // text fields also treat an empty string as absent, but
                            // creditsExpiration, birthDate and country only test for null.
                            String value = ((ProfileFragment) target).requireActivity().getString(R.string.unknown);
                            creditsexpon.setText(((ProfileFragment) target).user.creditsExpiration == null ? value : ((ProfileFragment) target).user.creditsExpiration);
                            birthday.setText(((ProfileFragment) target).user.birthDate == null ? value : ((ProfileFragment) target).user.birthDate);
                            height.setText(((ProfileFragment) target).user.height == null || ((ProfileFragment) target).user.height.equals("") ? value : ((ProfileFragment) target).user.height);
                            weight.setText(((ProfileFragment) target).user.weight == null || ((ProfileFragment) target).user.weight.equals("") ? value : ((ProfileFragment) target).user.weight);
                            email.setText(((ProfileFragment) target).user.email == null || ((ProfileFragment) target).user.email.equals("") ? value : ((ProfileFragment) target).user.email);
                            phone.setText(((ProfileFragment) target).user.phone == null || ((ProfileFragment) target).user.phone.equals("") ? value : ((ProfileFragment) target).user.phone);
                            address.setText(((ProfileFragment) target).user.address == null || ((ProfileFragment) target).user.address.equals("") ? value : ((ProfileFragment) target).user.address);
                            job.setText(((ProfileFragment) target).user.job == null || ((ProfileFragment) target).user.job.equals("")? value : ((ProfileFragment) target).user.job);
                            emphone.setText(((ProfileFragment) target).user.emergencyPhone == null || ((ProfileFragment) target).user.emergencyPhone.equals("") ? value : ((ProfileFragment) target).user.emergencyPhone);
                            // country holds a region code. A Locale with an empty language turns
                            // that code into a country name in the device's default locale; for
                            // example, FR shows as France under an English locale.
                            country.setText(((ProfileFragment) target).user.country == null ? value :
                                    new Locale("", ((ProfileFragment) target).user.country).getDisplayCountry());
                            city.setText(((ProfileFragment) target).user.city == null || ((ProfileFragment) target).user.city.equals("") ? value : ((ProfileFragment) target).user.city);
                            zip.setText(((ProfileFragment) target).user.zip == null || ((ProfileFragment) target).user.zip.equals("") ? value : ((ProfileFragment) target).user.zip);
                            // user.gender is used as an index into the genderarray resource.
                            gender.setText(((ProfileFragment) target).getResources().getStringArray(R.array.genderarray)[((ProfileFragment) target).user.gender]);

                            // The numeric flags SMOKING, HYPERTENSION, HYPOTENSION and NECK show
                            // no for 0 and yes for any other number. A missing key shows the
                            // unknown text.
                            smoke.setText(userJson.has("SMOKING") ? (userJson.getInt("SMOKING") == 0 ? ((ProfileFragment) target).getString(R.string.no) :
                                    ((ProfileFragment) target).getString(R.string.yes)) : value);
                            hypertension.setText(userJson.has("HYPERTENSION") ? (userJson.getInt("HYPERTENSION") == 0 ?
                                    ((ProfileFragment) target).getString(R.string.no) : ((ProfileFragment) target).getString(R.string.yes)) : value);
                            hypotension.setText(userJson.has("HYPOTENSION") ? (userJson.getInt("HYPOTENSION") == 0 ?
                                    ((ProfileFragment) target).getString(R.string.no) : ((ProfileFragment) target).getString(R.string.yes)) : value);
                            // The text fields BREATHING, MEDICATION and DISEASES show no for an
                            // empty string and otherwise show the text itself.
                            breathProblems.setText(userJson.has("BREATHING") ? (userJson.getString("BREATHING").equals("") ? ((ProfileFragment) target).getString(R.string.no) : userJson.getString("BREATHING")) : value);
                            pharma.setText(userJson.has("MEDICATION") ? (userJson.getString("MEDICATION").equals("") ? ((ProfileFragment) target).getString(R.string.no) : userJson.getString("MEDICATION")) : value);
                            anatomic.setText(userJson.has("NECK") ? (userJson.getInt("NECK") == 0 ? ((ProfileFragment) target).getString(R.string.no) :
                            ((ProfileFragment) target).getString(R.string.yes)) : value);
                            chronic.setText(userJson.has("DISEASES") ? (userJson.getString("DISEASES").equals("") ? ((ProfileFragment) target).getString(R.string.no) :
                                    userJson.getString("DISEASES")): value);
                        } else if (((ProfileFragment) target).profileJson.has("result") && ((ProfileFragment) target).profileJson.getString("result").equals("failed")) {
                            String message = ((ProfileFragment) target).profileJson.getString("message");
                            Toast.makeText(((ProfileFragment) target).requireContext(), message, Toast.LENGTH_SHORT).show();
                        } else {
                            // Also reached when profileJson has no result key at all.
                            Toast.makeText(((ProfileFragment) target).requireContext(),
                                    R.string.unknown_error_not, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // Mode 1 follows uploadImage and parses the raw reply text in
                        // uploadResponse. A reply that is not JSON, or that lacks result, is
                        // logged and leaves user.photo unchanged, as a failure does.
                        JSONObject mjson = new JSONObject(((ProfileFragment) target).uploadResponse);
                        // On failure, user.photo is left unchanged. The photo is still reloaded
                        // and MainActivity still receives the user either way.
                        if (mjson.getString("result").equals("success"))
                            ((ProfileFragment) target).user.photo = mjson.getString("newimge");
                        else {
                            String message = mjson.getString("message");
                            Toast.makeText(((ProfileFragment) target).getActivity(), message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The reload uses user.photo, so after a success it fetches the new file and
                    // otherwise the previous one.
                    ImageLoader imageLoader = new ImageLoader(((ProfileFragment) target).userPhoto);
                    String url = ((ProfileFragment) target).getResources().getString(R.string.domain) + "/images/members/"
                            + ((ProfileFragment) target).user.id + "/" + ((ProfileFragment) target).user.photo;
                    imageLoader.execute(url);
                    ((MainActivity) (((ProfileFragment) target).requireActivity())).updateUser(((ProfileFragment) target).user);
                    // Removes the RTPulse folder, with all of its contents, from the app's
                    // external DCIM files directory. A deletion error is only logged.
                    File file = new File(((ProfileFragment) target).requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM), "RTPulse");
                    if (file.exists() && file.isDirectory()) {
                        try {
                            org.apache.commons.io.FileUtils.deleteDirectory(file);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                finish();
                return;
            case 6:
                // Mode 0 shows the total credits and the per-class credits taken from
                // jsonResponse.
                if (mode == 0) {
                    SubscriptionFragment fragment = (SubscriptionFragment) target;
                    try {
                        // fetchSubscription leaves jsonResponse null when offline or when the
                        // request failed
                        if (fragment.jsonResponse == null)
                            throw new JSONException("no reply");
                        String totalCredits = fragment.jsonResponse.getString("totalcredits");
                        // A total of -1 shows the unlimited text, and any other number is shown as
                        // received; for example, "12" shows 12.
                        String text = Integer.parseInt(totalCredits) == -1 ? fragment.getString(R.string.unlimited) : totalCredits;
                        fragment.creditsView.setText(text);
                        // Only a JSON object under classes is listed. Any other value, such as an
                        // array, leaves noReservationsView as it was. A missing classes key throws
                        // into the outer catch after the credits text has already been set.
                        if (fragment.jsonResponse.get("classes") instanceof JSONObject) {
                            JSONObject classesJson = fragment.jsonResponse.getJSONObject("classes");
                            fragment.noReservationsView.setVisibility(View.GONE);
                            Iterator<String> keys = classesJson.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                try {
                                    JSONObject classJson = classesJson.getJSONObject(key);
                                    // Each class gets one RelativeLayout row with one label,
                                    // appended after whatever classesLayout already holds.
                                    // Example: Yoga with credits -1 reads "Yoga: " plus the
                                    // unlimited text, and with credits 5 reads "Yoga: 5".
                                    ViewGroup row = new RelativeLayout(fragment.requireContext());
                                    TextView label = new TextView(fragment.requireContext());
                                    int classCredits = classJson.getInt("credits");
                                    label.setText(classJson.getString("name") + ": "
                                            + (classCredits == -1 ? (Object) fragment.getString(R.string.unlimited)
                                            : (Object) Integer.valueOf(classCredits)));
                                    row.addView(label);
                                    fragment.classesLayout.addView(row);
                                } catch (JSONException e) {
                                    // A malformed class entry is logged and skipped, and the
                                    // remaining classes are still listed.
                                    e.printStackTrace();
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(fragment.requireContext(), R.string.unknown_error_not, Toast.LENGTH_SHORT).show();
                    }
                    // Runs after either outcome, so the loading view is always removed.
                    fragment.loadingLayout.setVisibility(View.GONE);
                } else {
                    try {
                        // Mode 1 hands over the reply that cancelSubscription stored.
                        SubscriptionFragment.handleCancelResult((SubscriptionFragment) target, (JSONObject) result);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                finish();
                return;
            default:
                try {
                    if (mode == 0) {
                        // The note handlers receive the reply stored by saveNote or deleteNote,
                        // which is null if that call threw.
                        UserNoteFragment.handleSaveResponse((UserNoteFragment) target, (JSONObject) result);
                    }
                    else {
                        UserNoteFragment.handleDeleteResponse((UserNoteFragment) target, (JSONObject) result);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                finish();
                return;
        }
    }

    /**
     * UI step for kinds 1 to 3. When kind 1 or kind 2 rethrows a JSONException as a
     * RuntimeException, finish() is skipped.
     */
    public final void updateAfterRequest() {
        switch (kind) {
            case 1:
                try {
                    // Mode 0 shows the confirmation built from the checkCanCancel reply, and any
                    // other mode handles the withdrawal reply.
                    if (mode == 0) {
                        ((MyReservationsAdapter) target).showCancelConfirmation((JSONObject) result);
                    }
                    else {
                        ((MyReservationsAdapter) target).handleCancelResponse((JSONObject) result);
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                finish();
                return;
            case 2: {
                boolean isChargeClass = false;
                // parent.context must be an AppCompatActivity, because its support fragment
                // manager shows the confirmation dialog. The dialog's message and charge flag are
                // set before it is shown with the tag popup.
                AttendanceListAdapter parent = (AttendanceListAdapter) target;
                // mode is the index of the reservation in parent.items, and that item's name is
                // appended to the confirmation text.
                String message = parent.context.getString(R.string.cancel_member_reservation_text) + ((ReservationItem) parent.items.get(mode)).name;
                try {
                    // optString gives "" for a missing key, so this read cannot fail. The charge
                    // notice needs "success" and a charge_credit value of "true".
                    // result is null when offline, on a failed request or for a reply that is
                    // not JSON
                    final String mResult = result != null ? ((JSONObject) result).optString("result") : "";
                    // Example: {"result":"success","charge_credit":"true"} adds the charge notice
                    // and sets isChargeClass. A charge_credit of "false", or any other result,
                    // keeps the plain message.
                    if (result != null && ((JSONObject) result).has("result") && mResult.equals("success")
                            && ((JSONObject) result).has("charge_credit") && ((JSONObject) result).getString("charge_credit").equals("true")) {
                        message += "\n\n" + ((AttendanceListAdapter) target).context.getString(R.string.the_course_will_be_charged);
                        isChargeClass = true;
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                ((AttendanceListAdapter) target).confirmDialog.message = message;
                ((AttendanceListAdapter) target).confirmDialog.chargeCredit = isChargeClass;
                ((AttendanceListAdapter) target).confirmDialog.show(((AppCompatActivity) (((AttendanceListAdapter) target).context)).getSupportFragmentManager(), "popup");
                finish();
                return;
            }
            default:
                if (mode == 0) {
                    // Mode 0 binds the trainers list loaded in the background and preselects
                    // trainerIndex, so the spinner opens on the current trainer.
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(
                            ((EditClassFragment) target).requireActivity(), android.R.layout.simple_spinner_item, ((EditClassFragment) target).trainers);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    ((EditClassFragment) target).trainerSpinner.setAdapter(adapter);
                    ((EditClassFragment) target).trainerSpinner.setSelection(((EditClassFragment) target).trainerIndex);
                } else if (mode == 1) {
                    // Mode 1 does the same for class types and classIndex, then reveals the form
                    // and hides the loading view once both lists are bound.
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(
                            ((EditClassFragment) target).requireActivity(), android.R.layout.simple_spinner_item, ((EditClassFragment) target).classTypes);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    ((EditClassFragment) target).classSpinner.setAdapter(adapter);
                    ((EditClassFragment) target).classSpinner.setSelection(((EditClassFragment) target).classIndex);
                    ((EditClassFragment) target).topLayout.setVisibility(View.VISIBLE);
                    ((EditClassFragment) target).loadingLayout.setVisibility(View.GONE);
                } else if (mode == 2) {
                    // sendRequest sets errorMessage when a save fails. Clearing it after the toast
                    // stops the next save from reporting the old error.
                    if (((EditClassFragment) target).errorMessage != null) {
                        Toast.makeText(((EditClassFragment) target).getActivity(), ((EditClassFragment) target).errorMessage, Toast.LENGTH_LONG).show();
                        ((EditClassFragment) target).errorMessage = null;
                    } else {
                        final String message = ((EditClassFragment) target).getResources().getString(R.string.save_class);
                        Toast.makeText(((EditClassFragment) target).getActivity(), message, Toast.LENGTH_LONG).show();
                    }
                    // The soft keyboard is hidden after either outcome, using the window token of
                    // the fragment's view.
                    InputMethodManager imm = (InputMethodManager) ((EditClassFragment) target).requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(((EditClassFragment) target).requireView().getWindowToken(), 0);
                    ((EditClassFragment) target).topLayout.setVisibility(View.VISIBLE);
                    ((EditClassFragment) target).loadingLayout.setVisibility(View.GONE);
                }
                // Modes other than 0, 1 and 2 change nothing on screen but still call finish().
                finish();
                return;
        }
    }
}
