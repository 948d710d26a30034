package app.ui.action;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Toast;

import gr.zallatro.anapnoi.R;
import gr.zallatro.rtpulse.MainActivity;
import gr.zallatro.rtpulse.ui.calendar.ReserveFragment;
import gr.zallatro.rtpulse.ui.calendar.exercises.CourseExercisesFragment;
import gr.zallatro.rtpulse.ui.login.LoginActivity;
import gr.zallatro.rtpulse.ui.profile.EditProfileFragment;
import gr.zallatro.rtpulse.ui.subscriptions.SubscriptionsFragment;

import java.util.Objects;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.ExerciseListAdapter;
import app.ui.ReservationListAdapter;
import model.UserProfile;
import reservations.ui.PastReservationsFragment;
import reservations.ui.ReservationsFragment;
import tasks.AsyncTaskBase;
import app.reservations.WaitlistFragment;

/**
 * Η κλάση αυτή εκτελεί (στο background) τη μέθοδο που χρειάζεται (π.χ. δημιουργία, εκκίνηση), έχοντας
 * ως παράμετρο το fragment
 */
public final class FragmentAction extends AsyncTaskBase
{
    /**
     * Παράμετρος που περιγράφει την εκτέλεση
     */
    public int kind;
    /**
     * The fragment or activity the work runs on. Each kind casts it to one fixed type, so kind and
     * target must always be set together.
     */
    public final Object target;

    /**
     * Constructor της κλάσης
     * @param c το fragment ή το activity
     * @param k η παράμετρος που περιγράφει την εκτέλεση
     */
    public FragmentAction(int k, Object c){
        super(0);
        this.kind = k;
        this.target = c;
    }

    /**
     * Εκτελεί (στο background) την κλήση που αντιστοιχεί στην παράμετρο εκτέλεσης
     * @param aVoid {@link Void}
     * @return null ή το αποτέλεσμα της κλήσης
     */
    @Override
    public final Object doInBackground(Object aVoid) {
        // Kinds 0, 4 and 5 run without a result, and every other kind goes through invokeResult.
        // This split must match the one in onPostExecute.
        switch (this.kind){
            case 0:
            case 4:
            case 5:
                invokeVoid((Void) aVoid);
                return null;
            default:
                return invokeResult();
        }
    }

    /**
     * Δέχεται παραμέτρους και εκτελεί τις κατάλληλες ενέργειες
     * @param x {@link Object}
     */
    @Override
    public final void onPostExecute(Object x) {
        // The value passed in is not read here. Only kind decides which UI step runs.
        switch (this.kind){
            case 0:
            case 4:
            case 5:
                finishStep();
                return;
            default:
                updateUi();
        }
    }

    //region Constructors
    public FragmentAction(ReserveFragment kind){
        // Kind codes: 0 reserve, 1 exercises, 2 waitlist, 3 login, 4 past reservations, 5
        // reservations, 6 profile, 7 subscriptions. The typed constructors keep each kind paired
        // with its target type.
        this(0, kind);
    }

    public FragmentAction(CourseExercisesFragment k){
        this(1, k);
    }

    public FragmentAction(WaitlistFragment k){
        this(2, k);
    }

    public FragmentAction(LoginActivity k){
        this(3, k);
    }

    public FragmentAction(PastReservationsFragment k){
        this(4, k);
    }

    public FragmentAction(ReservationsFragment k){
        this(5, k);
    }

    public FragmentAction(EditProfileFragment k){
        this(6, k);
    }

    public FragmentAction(SubscriptionsFragment k){
        this(7, k);
    }
    //endregion

    public final Void invokeVoid(Void aVoid){
        // An IOException is only printed. The post-execute step still runs afterwards, so each
        // target must cope with a request that failed.
        switch (this.kind){
            case 0:
                try {
                    ReserveFragment.sendReserveRequest((ReserveFragment)this.target);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            case 4:
                try {
                    PastReservationsFragment.fetchReservations((PastReservationsFragment)this.target);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            case 5:
                try {
                    ReservationsFragment.fetchReservations((ReservationsFragment)this.target);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Kind 3 returns null on both paths and the others return true. onPostExecute ignores the
     * value either way.
     */
    public final Boolean invokeResult(){
        switch (this.kind){
            case 1:
                try {
                    CourseExercisesFragment.requestExercises((CourseExercisesFragment)this.target);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return true;
            case 2:
                try {
                    WaitlistFragment.fetchWaitlist((WaitlistFragment)this.target);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return true;
            case 3:
                try {
                    LoginActivity.performLogin((LoginActivity)this.target);
                } catch (IOException e) {
                    return null;
                }
                return null;
            case 6:
                try {
                    EditProfileFragment.updateProfile((EditProfileFragment) this.target);
                } catch (IOException e){
                    e.printStackTrace();
                }
                return true;
            case 7:
                try {
                    SubscriptionsFragment.loadPackets((SubscriptionsFragment)this.target);
                } catch (IOException e){
                    e.printStackTrace();
                }
                return true;
            default:
                return true;
        }
    }

    public final void finishStep(){
        switch (this.kind) {
            case 0:
                final ReserveFragment r = (ReserveFragment) this.target;
                r.mainLayout.setVisibility(View.VISIBLE);
                r.loadingLayout.setVisibility(View.GONE);
                // The message is cleared after it is shown so a later run does not show it again.
                // On error no seat counters change.
                if(r.errorMessage != null){
                    final AlertDialog dialog = new AlertDialog.Builder(r.requireContext()).create();
                    dialog.setTitle(r.getString(R.string.error));
                    dialog.setMessage(r.errorMessage);
                    dialog.setButton(AlertDialog.BUTTON_POSITIVE, r.getString(R.string.ok_button), (DialogInterface.OnClickListener) null);
                    dialog.show();
                    r.errorMessage = null;
                } else {
                    // The flag is toggled in both branches, so after this block it holds the state
                    // this request produced.
                    if (r.hasReserved) {
                        // the user has removed the reservation
                        if (r.seatNumber > r.maxSeats){
                            r.freeSeatsCount = 0;
                            r.waitListCount++;
                        } else {
                            r.freeSeatsCount++;
                        }
                        r.hasReserved = false;
                    } else {
                        // Above maxSeats the free seat count is forced to 0 and only the waitlist
                        // count moves.
                        if (r.seatNumber > r.maxSeats) {
                            r.waitListCount--;
                            r.freeSeatsCount = 0;
                        } else {
                            r.freeSeatsCount--;
                            // For a regular seat the waitlist count is resynced from the class
                            // data instead of being adjusted.
                            if(r.waitListCount != r.gymClass.waitListSize){
                                r.waitListCount = r.gymClass.waitListSize;
                            }
                        }
                        r.hasReserved = true;
                    }

                    // update the view
                    r.updateViews();
                    // Copies the balance into the view model's user. requireNonNull throws if the
                    // view model holds no user.
                    final int balance = r.user.credits;
                    final UserProfile value = (UserProfile) r.viewModel.liveData.getValue();
                    Objects.requireNonNull(value);
                    value.credits = balance;

                    ((MainActivity)r.requireActivity()).updateUser(r.user);
                }
                // finish() runs on every path of kinds 0, 4 and 5, failures included.
                finish();
                break;
            case 4:
                // A JSONException while populating is only printed, and finish() still runs.
                try {
                    PastReservationsFragment.populateReservations((PastReservationsFragment) this.target);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                finish();
                break;
            case 5:
                try {
                    ReservationsFragment.populateReservations((ReservationsFragment) this.target);
                } catch (JSONException e){
                    e.printStackTrace();
                }
                finish();
                break;
            default:
                return;
        }
    }

    public final void updateUi(){
        switch (this.kind){
            case 1:
                final CourseExercisesFragment k = (CourseExercisesFragment)this.target;
                // An empty list shows the no-exercises title instead of setting an adapter.
                if(k.exercises.size() > 0){
                    k.exerciseListView.setAdapter(new ExerciseListAdapter(k.requireContext(), k.exercises));
                } else {
                    k.exerciseSetTitle.setText(k.getString(R.string.no_exercises));
                    k.exerciseSetTitle.setTypeface(null, Typeface.NORMAL);
                }
                k.scrollLayout.setVisibility(View.VISIBLE);
                k.loadingLayout.setVisibility(View.GONE);
                finish();
                break;
            case 2:
                final WaitlistFragment g = (WaitlistFragment)this.target;
                g.adapter = new ReservationListAdapter(g.context, g.reservations, g, g.user, g.settings, g.navController, g.schedule);
                g.listView.setAdapter(g.adapter);
                g.loadingLayout.setVisibility(View.GONE);
                // The adapter is set even when the list is empty. The empty view and the list are
                // never both made visible.
                if(g.reservations.size() == 0){
                    g.emptyView.setVisibility(View.VISIBLE);
                } else {
                    g.listView.setVisibility(View.VISIBLE);
                }
                finish();
                break;
            case 3:
                final LoginActivity y = (LoginActivity)this.target;
                if(y.errorMessage != null) {
                    // On a failed login the saved entry under prefsName is removed before the form
                    // and the error dialog are shown.
                    if (y.prefs.preferences.contains(y.prefsName)) {
                        final SharedPreferences.Editor editor = y.prefs.preferences.edit();
                        editor.remove(y.prefsName);
                        editor.apply();
                    }
                    y.showLoginForm();
                    y.showErrorDialog(y.errorMessage);
                }
                else {
                    // Users whose session is already saved open the main screen directly.
                    // Others save the session first. user is null when the request failed;
                    // continueToMainActivity then shows the error.
                    if(y.user != null && y.user.sessionSaved) {
                        y.openMainActivity();
                    } else {
                        y.continueToMainActivity();
                    }
                }
                finish();
                break;
            case 6:
                final EditProfileFragment r = (EditProfileFragment)this.target;
                try {
                    final JSONObject jResponse = new JSONObject(r.responseBody);
                    // The response must hold "result". On anything other than "success", its
                    // "message" is shown instead.
                    if(jResponse.getString("result").equals("success")){
                        Toast.makeText(r.requireContext(), r.getResources().getString(R.string.profile_saved), Toast.LENGTH_SHORT).show();
                        // The local user is updated from the inputs only after the server reports
                        // success.
                        r.user.firstName = r.firstNameInput.getText().toString();
                        r.user.lastName = r.lastNameInput.getText().toString();
                        // DatePicker months are zero-based, hence the +1. For 5 March 1990,
                        // getMonth() is 2 and the stored text is "5/3/1990".
                        r.user.birthDate = r.birthDatePicker.getDayOfMonth() + "/" + (r.birthDatePicker.getMonth()+1) + "/" + r.birthDatePicker.getYear();
                        r.user.address = r.addressInput.getText().toString();
                        r.user.phone = r.phoneInput.getText().toString();
                        r.user.emergencyPhone = r.emergencyPhoneInput.getText().toString();
                        r.user.job = r.jobInput.getText().toString();
                        r.user.gender = r.genderSpinner.getSelectedItemPosition();
                        r.user.country = r.countryPicker.getSelectedCountryNameCode();
                        r.user.city = r.cityInput.getText().toString();
                        r.user.zip = r.zipInput.getText().toString();
                        r.user.height = r.heightInput.getText().toString();
                        r.user.notes = r.notesInput.getText().toString();
                        ((MainActivity)r.requireActivity()).updateUser(r.user);
                    } else {
                        final String error = jResponse.getString("message");
                        Toast.makeText(r.requireContext(), error, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    // a failed request leaves "{}", and a reply may not be JSON or lack its keys
                    e.printStackTrace();
                    Toast.makeText(r.requireContext(), R.string.unknown_error_not, Toast.LENGTH_SHORT).show();
                }
                r.networkChecker.dismiss(r.requireActivity());
                r.loadingLayout.setVisibility(View.GONE);
                finish();
                break;
            case 7:
                final SubscriptionsFragment l = (SubscriptionsFragment)this.target;
                try {
                    // There is no break after finish(), so control falls into default, which only
                    // breaks.
                    SubscriptionsFragment.onPacketsLoaded(l, l.response);
                } catch (JSONException e){
                    e.printStackTrace();
                }
                finish();
            default:
                break;
        }
    }
}
