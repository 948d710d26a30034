package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;

import com.google.android.gms.internal.ads.ll0;

import gr.zallatro.anapnoi.R;

import listeners.MenuItemClickListener;
import menu.MenuResourceInflater;
import model.ReservationItem;
import popup.MenuModel;
import popup.PopupHelper;

/**
 * Opens the per-row reservation menu. Mode 0 needs an AttendanceListAdapter and any other mode
 * needs a ReservationListAdapter; the wrong type fails the cast.
 */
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
        switch (this.mode) {
            case 0:
                AttendanceListAdapter attAdapter = (AttendanceListAdapter) this.adapter;
                
                // The row's ids are stored on the adapter, where checkCanCancel reads userId and
                // reserveId.
                attAdapter.selectedPosition = this.position;
                attAdapter.userId = ((ReservationItem) attAdapter.items.get(this.position)).userId;
                attAdapter.reserveId = ((ReservationItem) attAdapter.items.get(this.position)).reserveId;
                
                ll0 popupMenu = new ll0(attAdapter.context, view);
                MenuResourceInflater inflater = new MenuResourceInflater((Context) popupMenu.a);
                inflater.inflate(R.menu.reservation_menu, (MenuModel) popupMenu.t);
                
                // Hide user profile button if there is no access
                if(!attAdapter.session.hasProfileAccess) {
                    ((MenuModel) popupMenu.t).findItem(R.id.user_profile).setVisible(false);
                }

                // The second argument differs per branch: 1 for the attendance list, 2 for the
                // reservation list.
                popupMenu.K = new MenuItemClickListener(this.position, 1, attAdapter);
                PopupHelper adp = (PopupHelper) popupMenu.J;
                // The popup is shown only if it is not already open. Showing it without an anchor
                // view throws.
                if (!adp.isShowing()) {
                    if (adp.anchorView == null) {
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    }

                    adp.showPopup(0, 0, false, false);
                }
                // This return keeps the attendance case from falling through into the default
                // branch.
                return;
            default:
                ReservationListAdapter adap = (ReservationListAdapter) this.adapter;
                adap.position = this.position;

                popupMenu = new ll0(adap.context, view);
                inflater = new MenuResourceInflater((Context) popupMenu.a);
                inflater.inflate(R.menu.reservation_menu, (MenuModel) popupMenu.t);
                
                // Hide user profile button if there is no access
                if(!adap.presenter.hasProfileAccess) {
                    ((MenuModel) popupMenu.t).findItem(R.id.user_profile).setVisible(false);
                }

                popupMenu.K = new MenuItemClickListener(this.position, 2, adap);
                adp = (PopupHelper) popupMenu.J;
                if (!adp.isShowing()) {
                    if (adp.anchorView == null) {
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    }

                    adp.showPopup(0, 0, false, false);
                }
        }
    }
}
