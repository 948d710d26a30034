/*
 * Backs a list of waitlist reservations. getView inflates a row for each position, shows the
 * reservation's name and its seat offset by the class capacity, and hides the attendance box. It
 * also gives the row's menu button a ReservationMenuListener built from this adapter, the position
 * and mode 1. The other stored objects (user, settings, navigation controller, fragment) are kept
 * as public fields and are not read in getView.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import gr.zallatro.anapnoi.R;

import java.util.ArrayList;

import app.reservations.WaitlistFragment;
import model.AppSettings;
import model.ClassSession;
import model.ReservationItem;
import model.UserProfile;
import ui.reservation.ConfirmDialog;
import androidx.navigation.NavController;

public final class ReservationListAdapter extends ArrayAdapter {
    public final Context context;
    public final NavController navController;
    public final UserProfile user;
    public final AppSettings settings;
    public final ClassSession classSession;
    public final Fragment fragment;
    public final ArrayList reservations;
    public int position;
    public ConfirmDialog confirmDialog;

    /**
     * The fragment is required to be a WaitlistFragment but is stored only as a Fragment.
     */
    public ReservationListAdapter(Context context, ArrayList reservations, WaitlistFragment fragment, UserProfile user, AppSettings settings, NavController navController, ClassSession classSession) {
        // Handing the same list to ArrayAdapter makes its item count follow this list's size.
        super(context, R.layout.reservation_list_item, reservations);
        this.context = context;
        this.reservations = reservations;
        this.fragment = fragment;
        this.user = user;
        this.settings = settings;
        this.navController = navController;
        this.classSession = classSession;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(int position, View view, ViewGroup viewGroup) {
        // The recycled view argument is not used, so every call inflates a new row; attachToRoot
        // is false because the list adds the row itself.
        View row = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.reservation_list_item, viewGroup, false);
        ImageButton menuButton = row.findViewById(R.id.menuButton);
        TextView nameView = row.findViewById(R.id.reservation_name);
        TextView seatView = row.findViewById(R.id.reservation_seat_number);
        CheckBox attendanceBox = row.findViewById(R.id.reservation_attendance);
        nameView.setText(((ReservationItem) this.reservations.get(position)).name);
        // The displayed seat is the seat minus the class's capacity, e.g. 12 with 10 seats shows "2".
        // String.valueOf is needed because setText(int) would treat the number as a resource id.
        seatView.setText(String.valueOf(((ReservationItem) this.reservations.get(position)).seat - this.classSession.capacity));
        // The attendance box takes no space in this list.
        attendanceBox.setVisibility(View.GONE);
        // Each row's listener captures the position it was built for, together with mode 1.
        menuButton.setOnClickListener(new ReservationMenuListener(this, position, 1));
        return row;
    }
}
