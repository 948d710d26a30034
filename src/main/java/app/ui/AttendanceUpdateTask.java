/*
 * Runs one attendance update off the main thread with the ids and flag fixed when the task was
 * built.
 */
package app.ui;

import tasks.AsyncTaskBase;

import java.io.IOException;

public final class AttendanceUpdateTask extends AsyncTaskBase {
    public final AttendanceListAdapter adapter;
    public final int userId;
    public final int reserveId;
    public final boolean attended;

    public AttendanceUpdateTask(AttendanceListAdapter adapter, int userId, int reserveId, boolean attended) 
    {
        super(0);
        this.adapter = adapter;
        this.userId = userId;
        this.reserveId = reserveId;
        this.attended = attended;
    }

    @Override
    public final Object doInBackground(Object params) 
    {
        // The result is true unless updateAttendance throws IOException. That happens only when
        // the URL or connection cannot be created; request and reply failures are reported through
        // a toast instead.
        try {
            AttendanceListAdapter.updateAttendance(this.adapter, userId, reserveId, attended);
            return Boolean.valueOf(true);
        } catch (IOException ex) {
            ex.printStackTrace();
            return false;
        }
    }

    @Override
    public final void onPostExecute(Object result) 
    {
        finish();
    }
}
