/*
 * Kind 0 opens a date picker set to today and writes the chosen date into the fragment's date
 * field using its dateFormat. Any other kind shows the loading layout and starts a UiUpdateTask on
 * the fragment.
 */
package listeners;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

import app.ui.UiUpdateTask;
import gr.zallatro.rtpulse.ui.users.notes.UserNoteFragment;

/**
 * The note screen's controls: 0 the date field opens a date picker, 1 saves the note.
 */
public final class NoteClickListener implements View.OnClickListener {
    public final UserNoteFragment fragment;
    public final int kind;

    public NoteClickListener(UserNoteFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            Calendar calendar = Calendar.getInstance();
            new DatePickerDialog(fragment.requireContext(), (picker, year, month, day) -> {
                // The picker's month is zero-based, as Calendar.set expects, so it needs no
                // adjustment; the time of day stays that of the tap.
                calendar.set(year, month, day);
                fragment.dateEditText.setText(fragment.dateFormat.format(calendar.getTime()));
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            return;
        }
        fragment.loadingLayout.setVisibility(View.VISIBLE);
        new UiUpdateTask(0, 7, fragment).execute(null);
    }
}
