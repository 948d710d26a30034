/*
 * Reacts to a toggle of one row's attendance checkbox. It copies the row's user and reservation
 * ids onto the shared adapter, stores the new state on the row's item, and starts a background
 * task that sends the change to the server.
 */
package app.ui;

import android.widget.CompoundButton;

import tasks.AsyncTaskBase;
import model.ReservationItem;

public final class AttendanceCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final AttendanceListAdapter adapter;
    public final int position;

    public AttendanceCheckListener(AttendanceListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The ids go onto the adapter because its other requests, such as checkCanCancel, read
        // them from there. The task gets its own copies, so a later tap on another row cannot
        // change what this update sends.
        this.adapter.userId = ((ReservationItem) this.adapter.items.get(this.position)).userId;
        this.adapter.reserveId = ((ReservationItem) this.adapter.items.get(this.position)).reserveId;
        AsyncTaskBase task = new AttendanceUpdateTask(this.adapter, this.adapter.userId, this.adapter.reserveId, isChecked);
        ((ReservationItem) this.adapter.items.get(this.position)).attended = isChecked;

        task.execute(null);
    }
}
