/*
 * Opens a row's popup menu from its menu button. Before the menu appears, it records the tapped
 * row on the adapter so that the chosen action knows which row to use. The mode chosen at
 * construction decides how the adapter is cast and which code is passed to MenuItemClickListener.
 */
package app.ui;

import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.PopupMenu;

import gr.zallatro.anapnoi.R;

import listeners.MenuItemClickListener;
import model.ReservationItem;

public final class ReservationMenuListener implements View.OnClickListener {
    public final int mode;
    public final ArrayAdapter adapter;
    public final int position;

    public ReservationMenuListener(ArrayAdapter adapter, int position, int mode) 
    {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) 
    {
        // Mode 0 expects an AttendanceListAdapter and any other mode a ReservationListAdapter. A
        // mismatch throws ClassCastException on click.
        switch (this.mode) {
            case 0:
                AttendanceListAdapter attAdapter = (AttendanceListAdapter) this.adapter;
                
                // The row's ids are stored here because menu actions and checkCanCancel read
                // userId and reserveId from the adapter, not from the item.
                attAdapter.selectedPosition = this.position;
                attAdapter.userId = ((ReservationItem) attAdapter.items.get(this.position)).userId;
                attAdapter.reserveId = ((ReservationItem) attAdapter.items.get(this.position)).reserveId;
                
                PopupMenu popupMenu = new PopupMenu(attAdapter.context, view);
                popupMenu.getMenuInflater().inflate(R.menu.reservation_menu, popupMenu.getMenu());
                
                // Hide user profile button if there is no access
                if(!attAdapter.user.hasProfileAccess) {
                    popupMenu.getMenu().findItem(R.id.user_profile).setVisible(false);
                }

                popupMenu.setOnMenuItemClickListener(new MenuItemClickListener(this.position, 1, attAdapter));
                popupMenu.show();
                return;
            default:
                // Here only the position is recorded, since this adapter's handlers work from the
                // row index.
                ReservationListAdapter adap = (ReservationListAdapter) this.adapter;
                adap.position = this.position;

                popupMenu = new PopupMenu(adap.context, view);
                popupMenu.getMenuInflater().inflate(R.menu.reservation_menu, popupMenu.getMenu());
                
                // Hide user profile button if there is no access
                if(!adap.user.hasProfileAccess) {
                    popupMenu.getMenu().findItem(R.id.user_profile).setVisible(false);
                }

                popupMenu.setOnMenuItemClickListener(new MenuItemClickListener(this.position, 2, adap));
                popupMenu.show();
        }
    }
}
