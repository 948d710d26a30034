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

/**
 * Row adapter over ReservationItem entries: each row shows the name and a seat number relative to
 * the session's seat offset.
 */
public final class ReservationListAdapter extends ArrayAdapter {
    public final Context context;
    public final NavController resourceProvider;
    public final UserProfile presenter;
    public final AppSettings currency;
    public final ClassSession seatLayout;
    public final Fragment fragment;
    public final ArrayList reservations;
    public static final int DEFAULT_POSITION = 0;
    public int position;
    public ConfirmDialog listener;

    public ReservationListAdapter(Context context, ArrayList reservations, WaitlistFragment fragment, UserProfile presenter, AppSettings currency, NavController resourceProvider, ClassSession seatLayout) {
        super(context, R.layout.reservation_list_item, reservations);
        this.context = context;
        this.reservations = reservations;
        this.fragment = fragment;
        this.presenter = presenter;
        this.currency = currency;
        this.resourceProvider = resourceProvider;
        this.seatLayout = seatLayout;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the recycled view argument is never reused.
        View inflate = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.reservation_list_item, viewGroup, false);
        ImageButton imageButton = (ImageButton) inflate.findViewById(R.id.menuButton);
        TextView textView = (TextView) inflate.findViewById(R.id.reservation_name);
        TextView textView2 = (TextView) inflate.findViewById(R.id.reservation_seat_number);
        CheckBox checkBox = (CheckBox) inflate.findViewById(R.id.reservation_attendance);
        textView.setText(((ReservationItem) this.reservations.get(i)).name);
        // The displayed seat is seatNumber minus seatOffset, e.g. 12 with offset 10 shows "2".
        // String.valueOf is needed because setText(int) would treat the number as a resource id.
        textView2.setText(String.valueOf(((ReservationItem) this.reservations.get(i)).seat - this.seatLayout.capacity));
        // 8 is View.GONE, so the attendance box takes no space in this list.
        checkBox.setVisibility(8);
        // The listener gets this adapter and the row index, so it reads the item from the same
        // list.
        imageButton.setOnClickListener(new ReservationMenuListener(this, i, 1));
        return inflate;
    }
}
