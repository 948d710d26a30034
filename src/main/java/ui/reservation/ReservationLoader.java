/*
 * One background task that serves either a ReservationDialog or a CoursesFragment, chosen by mode.
 * doInBackground runs the network step picked by action on a worker thread, storing its results in
 * the owner's fields. onPostExecute then rebuilds or refreshes the owner's views from those fields
 * on the main thread and calls finish. For the dialog, action 0 loads members, 1 checks the
 * selected member, and any other value submits. For the fragment, 0 loads classes, 1 or 2 sends a
 * schedule edit, and 3 loads the filter lists.
 */
package ui.reservation;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import clicks.ButtonClickListener;

import gr.zallatro.anapnoi.R;
import gr.zallatro.rtpulse.ui.calendar.CoursesFragment;

import java.io.IOException;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import model.Category;
import model.Course;
import model.UserProfile;

import tasks.AsyncTaskBase;

public final class ReservationLoader extends AsyncTaskBase {
    // mode 0 works for a ReservationDialog, mode 1 for a CoursesFragment
    public int mode;
    public final Fragment owner;
    /**
     * Its meaning depends on mode, as traced in doInBackground and onPostExecute.
     */
    public final int action;

    public ReservationLoader(ReservationDialog dialog, int action){
        this(dialog,action,0);
    }

    public ReservationLoader(CoursesFragment coursesFragment, int action){
        this(coursesFragment,action,1);
    }

    /**
     * mode must match the owner's type, because every branch casts owner. A CoursesFragment given
     * mode 0 would throw ClassCastException.
     */
    public ReservationLoader(Fragment owner, int action,int mode){
        super(0);
        this.mode=mode;
        this.owner=owner;
        this.action=action;
    }

    @Override
    public final Object doInBackground(Object unused) {

        switch (this.mode){
            case 0:
                int dialogAction = this.action;

                try {
                    if (dialogAction == 0) {
                        ReservationDialog.fetchMembers((ReservationDialog)owner);
                    } else if (dialogAction == 1) {
                        ReservationDialog.checkReservation((ReservationDialog)owner);
                    } else {
                        ReservationDialog.submitReservation((ReservationDialog)owner);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // read after a submit: a request that could not start is not a success
                    ((ReservationDialog)owner).errorMessage = owner.getString(R.string.unknown_error_not);
                }
                // onPostExecute does not read this result. It reads the owner's fields instead.
                return (Object)true;
            default:
                int coursesAction = this.action;
                try {
                    // A fragment action outside 0 to 3 does nothing here.
                    if (coursesAction == 0) {
                        CoursesFragment.fetchClasses((CoursesFragment)owner);
                    } else if (coursesAction == 1 || coursesAction == 2) {
                        CoursesFragment.sendScheduleEdit((CoursesFragment)owner,coursesAction);
                    } else if (coursesAction == 3) {
                        ((CoursesFragment)owner).fetchFilters();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;

        }
    }

    @Override
    public final void onPostExecute(Object result) {

        switch (this.mode){
            case 0:
                // fetchMembers filled members on the worker thread, so the adapter is told about
                // the change here on the main thread.
                if (this.action == 0) {
                    ((ReservationDialog)owner).userAdapter.notifyDataSetChanged();
                } else if (this.action == 1) {
                    // checkReservation sets detailsView before any network work, so a failed check
                    // still shows its message here.
                    View details = ((ReservationDialog)owner).detailsView;
                    ((ReservationDialog)owner).userDetailsLayout.removeAllViews();
                    ((ReservationDialog)owner).userDetailsLayout.addView(details);
                } else {
                    ((ReservationDialog)owner).userDetailsLayout.removeAllViews();
                    // A non-empty errorMessage marks a failed submit. Its text replaces the
                    // details, and isReserved is left unchanged, so a retry sends the same option.
                    if (((ReservationDialog)owner).errorMessage != null && !((ReservationDialog)owner).errorMessage.equals("")) {
                        Context context = ((ReservationDialog)owner).getContext();
                        TextView messageView = new TextView(context);
                        messageView.setText(((ReservationDialog)owner).errorMessage);
                        messageView.setPadding(50, 5, 50, 5);
                        ((ReservationDialog)owner).userDetailsLayout.removeAllViews();
                        ((ReservationDialog)owner).userDetailsLayout.addView(messageView);
                    } else {
                        ReservationDialog toggledDialog = (ReservationDialog)owner;
                        // A successful submit flips the state. For example, an "accept" with
                        // isReserved false leaves it true, and the button becomes the cancel
                        // button.
                        toggledDialog.isReserved = !toggledDialog.isReserved;
                        ReservationDialog dialog = (ReservationDialog)owner;
                        LayoutInflater inflater = dialog.requireActivity().getLayoutInflater();

                        // A fresh details layout is inflated, and returnCreditBox is reassigned to
                        // its checkbox so the next submit reads the new box.
                        dialog.detailsView = inflater.inflate(R.layout.select_user_details, (ViewGroup)null);
                        TextView creditsView = (TextView)((ReservationDialog)owner).detailsView.findViewById(gr.zallatro.anapnoi.R.id.select_user_credits);
                        TextView resultView = (TextView)((ReservationDialog)owner).detailsView.findViewById(gr.zallatro.anapnoi.R.id.reserveResult);
                        ((ReservationDialog)owner).returnCreditBox = (CheckBox)((ReservationDialog)owner).detailsView.findViewById(gr.zallatro.anapnoi.R.id.retCredit);
                        resultView.setVisibility(View.VISIBLE);
                        Button actionButton = (Button)((ReservationDialog)owner).detailsView.findViewById(gr.zallatro.anapnoi.R.id.select_user_button_res);

                        Resources resources;
                        // After the flip, "not reserved" means a withdrawal just succeeded. The
                        // view shows the cancel-success text and a reserve button, and hides the
                        // credit checkbox.
                        if (!((ReservationDialog)owner).isReserved) {
                            TextView creditsLabelView = creditsView;
                            ReservationDialog currentDialog = (ReservationDialog)owner;
                            String creditsLabel = currentDialog.requireContext().getResources().getString(R.string.credits);
                            // The credits come from selectedMember, which parseReservation updated
                            // from the reply. With 4 credits the text reads as the credits label,
                            // then ":", then 4.
                            String creditsText = creditsLabel + ":" + ((ReservationDialog)owner).selectedMember.credits;
                            creditsLabelView.setText(creditsText);
                            resources = ((ReservationDialog)owner).requireContext().getResources();
                            resultView.setText(resources.getString(R.string.reserve_cancel_success));
                            resources = ((ReservationDialog)owner).requireContext().getResources();
                            actionButton.setText(resources.getString(R.string.reserve));
                            ((ReservationDialog)owner).returnCreditBox.setVisibility(View.GONE);
                        } else {
                            TextView creditsLabelView = creditsView;
                            ReservationDialog currentDialog = (ReservationDialog)owner;
                            String creditsLabel = currentDialog.requireContext().getResources().getString(R.string.credits);
                            String creditsText = creditsLabel + ":" + ((ReservationDialog)owner).selectedMember.credits;
                            creditsLabelView.setText(creditsText);
                            resources = ((ReservationDialog)owner).requireContext().getResources();
                            // After a successful reservation, the checkbox follows cancelAllowed
                            // as just set by parseReservation.
                            resultView.setText(resources.getString(R.string.reserve_success));
                            if (((ReservationDialog)owner).cancelAllowed) {
                                ((ReservationDialog)owner).returnCreditBox.setVisibility(View.VISIBLE);
                            } else {
                                ((ReservationDialog)owner).returnCreditBox.setVisibility(View.GONE);
                            }

                            resources = ((ReservationDialog)owner).requireContext().getResources();
                            actionButton.setText(resources.getString(R.string.cancel_button));
                        }

                        actionButton.setOnClickListener(new ButtonClickListener(18, this));
                        View newDetails = ((ReservationDialog)owner).detailsView;
                        ((ReservationDialog)owner).userDetailsLayout.removeAllViews();
                        ((ReservationDialog)owner).userDetailsLayout.addView(newDetails);
                    }
                }

                // finish runs after both the error and the success paths.
                this.finish();
                break;
            default:
                try{
                    // Fragment actions 1 and 2 have no view update here.
                    if (this.action == 0) {
                        ((CoursesFragment)owner).loadClasses();
                    } else if (this.action == 3) {
                        CoursesFragment fragment = (CoursesFragment)owner;
                        // All three filter lists are cleared before parsing, so a reload does not
                        // duplicate entries. They stay empty when there is no response or the
                        // reply is an error.
                        fragment.trainerFilters.clear();
                        fragment.roomFilters.clear();
                        fragment.classFilters.clear();
                        if (fragment.filtersResponse != null) {
                            String filters = fragment.filtersResponse;

                            try {

                                JSONObject root = new JSONObject(filters);
                                // A non-null result key marks an error reply. Its message is
                                // shown, and nothing is parsed.
                                if (root.has("result") && !root.isNull("result")) {
                                    Toast toast = Toast.makeText(fragment.getContext(), root.getString("message"), Toast.LENGTH_LONG);
                                    toast.show();
                                } else {
                                    // The rooms, classes and trainers sections are optional and
                                    // skipped when null or not an object. hours is required:
                                    // without it getJSONObject throws, and classes and trainers
                                    // are then not read.
                                    if (!root.isNull("rooms") && root.get("rooms") instanceof JSONObject) {
                                        JSONObject rooms = root.getJSONObject("rooms");

                                        for(Iterator roomKeys = rooms.keys(); roomKeys.hasNext(); ) {
                                            String roomKey = (String)roomKeys.next();
                                            JSONObject room = (JSONObject)rooms.get(roomKey);
                                            int roomId = room.getInt("ID");
                                            String roomName = room.getString("NAME");
                                            fragment.roomFilters.add(new Category(roomId, roomName));
                                        }
                                    }

                                    JSONObject hours = root.getJSONObject("hours");
                                    String from = hours.getString("from");
                                    String to = hours.getString("to");
                                    // defaultHours is replaced on every load.
                                    fragment.defaultHours = new String[]{from, to};
                                    // Only the first load seeds filterHours, and it then holds
                                    // the same array as defaultHours. Later loads keep whatever
                                    // filterHours holds.
                                    if (fragment.filterHours == null) {
                                        fragment.filterHours = fragment.defaultHours;
                                    }

                                    if (!root.isNull("classes") && root.get("classes") instanceof JSONObject) {
                                        JSONObject classes = root.getJSONObject("classes");

                                        for(Iterator classKeys = classes.keys(); classKeys.hasNext(); ) {
                                            String classKey = (String)classKeys.next();
                                            JSONObject classJson = (JSONObject)classes.get(classKey);
                                            int classId = classJson.getInt("ID");
                                            String className = classJson.getString("NAME");
                                            int duration = classJson.getInt("DURATION");
                                            // A Course is built from the name, id and duration, in
                                            // that order.
                                            fragment.classFilters.add(new Course(className, classId, duration));
                                        }
                                    }

                                    if (!root.isNull("trainers") && root.get("trainers") instanceof JSONObject) {
                                        JSONObject trainers = root.getJSONObject("trainers");

                                        for(Iterator trainerKeys = trainers.keys(); trainerKeys.hasNext(); ) {
                                            String trainerKey = (String)trainerKeys.next();
                                            JSONObject trainerJson = (JSONObject)trainers.get(trainerKey);
                                            UserProfile trainer = new UserProfile();
                                            trainer.id = trainerJson.getInt("ID");
                                            trainer.firstName = trainerJson.getString("NAME");
                                            trainer.lastName = trainerJson.getString("LNAME");
                                            fragment.trainerFilters.add(trainer);
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                // A parse failure leaves every entry added before it in the lists.
                                // For example, rooms read before a bad class record stay.
                                e.printStackTrace();
                            }
                        }
                    }
                }catch (JSONException err){
                    err.printStackTrace();
                }
                // Called for fragment actions too, even when nothing above ran.
                this.finish();
            break;


        }
    }
}
