/*
 * Runs one of eight screen-specific jobs on a background thread, then applies the outcome to the
 * fragment or activity that started it. Each typed constructor stores a kind code from 0 to 7
 * along with its target. doInBackground and onPostExecute switch on that code: kinds 0, 4 and 5 go
 * through invokeVoid and then finishStep, and the other kinds go through invokeResult and then
 * updateUi. The two phases share data only through public fields on the target, such as
 * errorMessage, responseBody, reservations or response. The value returned by the background phase
 * is never read by the UI phase.
 */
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
     * Each branch casts this to the type its kind implies. Through the public int constructor, a
     * kind paired with an object of another type fails with ClassCastException when that branch
     * runs.
     */
    public final Object target;

    /**
     * Constructor της κλάσης
     * @param target το fragment ή το activity
     * @param kind η παράμετρος που περιγράφει την εκτέλεση
     */
    public FragmentAction(int kind, Object target){
        super(0);
        // kind is public and not final, so changing it between the background and UI phases would
        // send them to branches for different screens.
        this.kind = kind;
        this.target = target;
    }

    /**
     * Εκτελεί (στο background) την κλήση που αντιστοιχεί στην παράμετρο εκτέλεσης
     * @param aVoid {@link Void}
     * @return null ή το αποτέλεσμα της κλήσης
     */
    @Override
    public final Object doInBackground(Object aVoid) {
        // The kinds listed here must match the ones in onPostExecute, so that each job's
        // background work and UI work belong to the same screen.
        switch (this.kind){
            case 0:
            case 4:
            case 5:
                // Void has no instances, so this cast only passes when the argument is null.
                invokeVoid((Void) aVoid);
                return null;
            default:
                // The Boolean from invokeResult is handed back as the task result, but
                // onPostExecute ignores it.
                return invokeResult();
        }
    }

    /**
     * Δέχεται παραμέτρους και εκτελεί τις κατάλληλες ενέργειες
     * @param x {@link Object}
     */
    @Override
    public final void onPostExecute(Object x) {
        // x is not used; each branch reads what it needs from the target's fields.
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
    public FragmentAction(ReserveFragment target){
        // Each typed constructor fixes a kind code. The mapping is 0 reserve, 1 exercises, 2
        // waitlist, 3 login, 4 past reservations, 5 reservations, 6 profile edit and 7
        // subscriptions. It has to stay in step with every switch in this class.
        this(0, target);
    }

    public FragmentAction(CourseExercisesFragment target){
        this(1, target);
    }

    public FragmentAction(WaitlistFragment target){
        this(2, target);
    }

    public FragmentAction(LoginActivity target){
        this(3, target);
    }

    public FragmentAction(PastReservationsFragment target){
        this(4, target);
    }

    public FragmentAction(ReservationsFragment target){
        this(5, target);
    }

    public FragmentAction(EditProfileFragment target){
        this(6, target);
    }

    public FragmentAction(SubscriptionsFragment target){
        this(7, target);
    }
    //endregion

    public final Void invokeVoid(Void aVoid){
        // An IOException is printed and swallowed, so the UI phase still runs and shows whatever
        // state the target holds.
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
     * Kinds 1, 2, 6, 7 and any unknown kind return true even after an IOException. Kind 3 returns
     * null whether or not performLogin throws, and it does not print its exception.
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
                final ReserveFragment reserveFragment = (ReserveFragment) this.target;
                // The content is shown and the spinner hidden before any branching, so the loading
                // screen clears on both the error path and the success path.
                reserveFragment.mainLayout.setVisibility(View.VISIBLE);
                reserveFragment.loadingLayout.setVisibility(View.GONE);
                if(reserveFragment.errorMessage != null){
                    final AlertDialog dialog = new AlertDialog.Builder(reserveFragment.requireContext()).create();
                    dialog.setTitle(reserveFragment.getString(R.string.error));
                    dialog.setMessage(reserveFragment.errorMessage);
                    dialog.setButton(AlertDialog.BUTTON_POSITIVE, reserveFragment.getString(R.string.ok_button), (DialogInterface.OnClickListener) null);
                    dialog.show();
                    // The message is cleared after showing so that the next run does not show the
                    // same dialog again.
                    reserveFragment.errorMessage = null;
                } else {
                    // hasReserved describes the state before this request, and the branch flips
                    // it. A seatNumber above maxSeats moves the waitlist count. For example, with
                    // maxSeats 10 and seatNumber 11, freeSeatsCount becomes 0 and waitListCount
                    // changes by one. With seatNumber 10, only freeSeatsCount moves.
                    if (reserveFragment.hasReserved) {
                        // the user has removed the reservation
                        if (reserveFragment.seatNumber > reserveFragment.maxSeats){
                            reserveFragment.freeSeatsCount = 0;
                            reserveFragment.waitListCount++;
                        } else {
                            reserveFragment.freeSeatsCount++;
                        }
                        reserveFragment.hasReserved = false;
                    } else {
                        if (reserveFragment.seatNumber > reserveFragment.maxSeats) {
                            reserveFragment.waitListCount--;
                            reserveFragment.freeSeatsCount = 0;
                        } else {
                            reserveFragment.freeSeatsCount--;
                            // After a seated booking, the waitlist count is reset to the class's
                            // waitListSize instead of being adjusted locally.
                            if(reserveFragment.waitListCount != reserveFragment.gymClass.waitListSize){
                                reserveFragment.waitListCount = reserveFragment.gymClass.waitListSize;
                            }
                        }
                        reserveFragment.hasReserved = true;
                    }

                    // update the view
                    reserveFragment.updateViews();
                    // Copies the credit balance from the fragment's user into the profile held by
                    // the view model, so screens observing that data see the new balance.
                    final int balance = reserveFragment.user.credits;
                    final UserProfile value = (UserProfile) reserveFragment.viewModel.liveData.getValue();
                    // If the view model holds no profile, this throws NullPointerException, and
                    // updateUser and finish below are never reached.
                    Objects.requireNonNull(value);
                    value.credits = balance;

                    ((MainActivity)reserveFragment.requireActivity()).updateUser(reserveFragment.user);
                }
                // finish runs after both the error path and the success path for the reservation.
                finish();
                break;
            case 4:
                try {
                    // A JSONException is printed, and finish still runs, so the task ends even
                    // when the list could not be filled.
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
                // Kinds not handled here return without calling finish.
                return;
        }
    }

    /**
     * Each handled case ends by calling finish. The default branch does not.
     */
    public final void updateUi(){
        switch (this.kind){
            case 1:
                final CourseExercisesFragment exercisesFragment = (CourseExercisesFragment)this.target;
                // The adapter is only set when there are exercises. Otherwise the title shows the
                // no_exercises text in a normal typeface instead.
                if(exercisesFragment.exercises.size() > 0){
                    exercisesFragment.exerciseListView.setAdapter(new ExerciseListAdapter(exercisesFragment.requireContext(), exercisesFragment.exercises));
                } else {
                    exercisesFragment.exerciseSetTitle.setText(exercisesFragment.getString(R.string.no_exercises));
                    exercisesFragment.exerciseSetTitle.setTypeface(null, Typeface.NORMAL);
                }
                exercisesFragment.scrollLayout.setVisibility(View.VISIBLE);
                exercisesFragment.loadingLayout.setVisibility(View.GONE);
                finish();
                break;
            case 2:
                final WaitlistFragment waitlistFragment = (WaitlistFragment)this.target;
                // The adapter is rebuilt on every run, even for an empty list, so later calls on
                // waitlistFragment.adapter see this set of reservations.
                waitlistFragment.adapter = new ReservationListAdapter(waitlistFragment.context, waitlistFragment.reservations, waitlistFragment, waitlistFragment.user, waitlistFragment.settings, waitlistFragment.navController, waitlistFragment.schedule);
                waitlistFragment.listView.setAdapter(waitlistFragment.adapter);
                waitlistFragment.loadingLayout.setVisibility(View.GONE);
                // The spinner is hidden first. Then exactly one of the empty view or the list is
                // made visible, depending on whether reservations is empty.
                if(waitlistFragment.reservations.size() == 0){
                    waitlistFragment.emptyView.setVisibility(View.VISIBLE);
                } else {
                    waitlistFragment.listView.setVisibility(View.VISIBLE);
                }
                finish();
                break;
            case 3:
                final LoginActivity activity = (LoginActivity)this.target;
                if(activity.errorMessage != null) {
                    // On a login error, the stored entry under prefsName is removed if present.
                    // apply updates the in-memory preferences at once and writes to disk
                    // asynchronously.
                    if (activity.prefs.preferences.contains(activity.prefsName)) {
                        final SharedPreferences.Editor editor = activity.prefs.preferences.edit();
                        editor.remove(activity.prefsName);
                        editor.apply();
                    }
                    // The form is restored before the dialog appears, so the user can retry once
                    // the dialog closes.
                    activity.showLoginForm();
                    activity.showErrorDialog(activity.errorMessage);
                }
                else {
                    // Users whose session is already saved open the main screen directly.
                    // Others save the session first. user is null when the request failed;
                    // continueToMainActivity then shows the error.
                    if(activity.user != null && activity.user.sessionSaved) {
                        activity.openMainActivity();
                    } else {
                        activity.continueToMainActivity();
                    }
                }
                finish();
                break;
            case 6:
                final EditProfileFragment profileFragment = (EditProfileFragment)this.target;
                try {
                    // The user object is only updated after the server reports success. On any
                    // other result, the form values stay unsaved.
                    final JSONObject jResponse = new JSONObject(profileFragment.responseBody);
                    if(jResponse.getString("result").equals("success")){
                        Toast.makeText(profileFragment.requireContext(), profileFragment.getResources().getString(R.string.profile_saved), Toast.LENGTH_SHORT).show();
                        profileFragment.user.firstName = profileFragment.firstNameInput.getText().toString();
                        profileFragment.user.lastName = profileFragment.lastNameInput.getText().toString();
                        // DatePicker months are zero-based, so one is added. For example, 5 March
                        // 1990 gives getMonth 2 and is stored as "5/3/1990", with no zero padding.
                        profileFragment.user.birthDate = profileFragment.birthDatePicker.getDayOfMonth() + "/" + (profileFragment.birthDatePicker.getMonth()+1) + "/" + profileFragment.birthDatePicker.getYear();
                        profileFragment.user.address = profileFragment.addressInput.getText().toString();
                        profileFragment.user.phone = profileFragment.phoneInput.getText().toString();
                        profileFragment.user.emergencyPhone = profileFragment.emergencyPhoneInput.getText().toString();
                        profileFragment.user.job = profileFragment.jobInput.getText().toString();
                        // Gender is stored as the spinner's item position, so the order of the
                        // spinner entries defines the stored values.
                        profileFragment.user.gender = profileFragment.genderSpinner.getSelectedItemPosition();
                        profileFragment.user.country = profileFragment.countryPicker.getSelectedCountryNameCode();
                        profileFragment.user.city = profileFragment.cityInput.getText().toString();
                        profileFragment.user.zip = profileFragment.zipInput.getText().toString();
                        profileFragment.user.height = profileFragment.heightInput.getText().toString();
                        profileFragment.user.notes = profileFragment.notesInput.getText().toString();
                        ((MainActivity)profileFragment.requireActivity()).updateUser(profileFragment.user);
                    } else {
                        final String error = jResponse.getString("message");
                        Toast.makeText(profileFragment.requireContext(), error, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    // a failed request leaves "{}", and a reply may not be JSON or lack its keys
                    e.printStackTrace();
                    Toast.makeText(profileFragment.requireContext(), R.string.unknown_error_not, Toast.LENGTH_SHORT).show();
                }
                // These cleanup steps run on success, on a server error and after a JSONException,
                // because the catch handles every exception the block above throws.
                profileFragment.networkChecker.dismiss(profileFragment.requireActivity());
                profileFragment.loadingLayout.setVisibility(View.GONE);
                finish();
                break;
            case 7:
                final SubscriptionsFragment packetsFragment = (SubscriptionsFragment)this.target;
                try {
                    SubscriptionsFragment.onPacketsLoaded(packetsFragment, packetsFragment.response);
                } catch (JSONException e){
                    e.printStackTrace();
                }
                // This case has no break of its own, so it falls through to the default break,
                // which does nothing more.
                finish();
            default:
                break;
        }
    }
}
