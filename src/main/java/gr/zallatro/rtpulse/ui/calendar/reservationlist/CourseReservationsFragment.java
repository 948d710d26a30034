/*
 * Shows one class's bookings to staff and withdraws them. onCreateView reads the settings, user
 * and class parcels, sets a ReservationsPagerAdapter on the pager and links the tab strip to it.
 * withdrawReservation is the blocking request: it posts the booking, class and staff ids and
 * leaves its outcome in errorMessage, which the caller reads after it returns.
 */
package gr.zallatro.rtpulse.ui.calendar.reservationlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;


import app.reservations.ReservationsFragment;
import app.reservations.ReservationsPagerAdapter;
import app.reservations.WaitlistFragment;
import gr.zallatro.anapnoi.R;
import gr.zallatro.anapnoi.databinding.FragmentMyReservationsBinding;
import gr.zallatro.rtpulse.ui.profile.ProfileFragment;
import model.AppSettings;
import model.ClassSession;
import model.ReservationItem;
import model.UserProfile;

/**
 * Staff view of one class's members: a tab with the reservations and, when the class has a
 * waiting list, a tab with it. It reads "settings", "user" and "class" from its arguments.
 */
public class CourseReservationsFragment extends Fragment {
    public ViewPager2 pager;
    /**
     * Outcome of the last withdrawal: null on success, otherwise a message to show.
     */
    public String errorMessage;
    public ReservationsFragment reservationsTab;
    public WaitlistFragment waitlistTab;
    public ClassSession classSession;
    public UserProfile user;
    public AppSettings settings;
    public NavController navController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMyReservationsBinding binding = FragmentMyReservationsBinding.inflate(inflater, container, false);
        settings = getArguments().getParcelable("settings");
        user = getArguments().getParcelable("user");
        classSession = getArguments().getParcelable("class");
        navController = NavHostFragment.findNavController(this);
        pager = binding.myreservationsContainer;
        // The adapter is set before the mediator attaches, because TabLayoutMediator.attach
        // requires the pager to already have an adapter.
        pager.setAdapter(new ReservationsPagerAdapter(this, this, 0));
        new TabLayoutMediator(binding.myreservationsTablayout, pager,
                (tab, position) -> tab.setText(position == 0 ? R.string.reservations : R.string.wait_list)).attach();
        return binding.getRoot();
    }

    /**
     * Cancels a member's booking of this class; credit says whether the credit goes back to them.
     * errorMessage is null on success and holds the server's message otherwise. Blocking network
     * I/O: not on the main thread.
     */
    public static void withdrawReservation(CourseReservationsFragment fragment, ReservationItem reservation, boolean credit) throws IOException {
        // Starts as the generic error, so a reply that is not valid JSON, or that lacks result or
        // message, leaves this text in place; an IOException also leaves it as it propagates.
        fragment.errorMessage = fragment.getString(R.string.unknown_error_not);
        try {
            // Values are joined as they are, and the boolean prints as true or false; for example
            // reserveId 7, userId 3 and credit true give option=withdrawal&resId=7&memberId=3…
            // with returnCredit=true.
            String params = "option=withdrawal&resId=" + reservation.reserveId + "&memberId=" + reservation.userId
                    + "&classId=" + fragment.classSession.id + "&classDate=" + fragment.classSession.date
                    + "&returnCredit=" + credit + "&loggedId=" + fragment.user.id;
            JSONObject reply = new JSONObject(ProfileFragment.post(fragment, "/mobile/getreserve.php", params));
            // The message is read only on failure; if the server sends none, getString throws and
            // the generic error stays.
            fragment.errorMessage = reply.getString("result").equals("success") ? null : reply.getString("message");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
