/*
 * Builds the schedule filter dialog from the host fragment's filter lists and current choices, and
 * writes the new choices back when OK is pressed. Each list is split into parallel id and name
 * lists. spinner puts a no-filter entry at the front of both, so a spinner position indexes the id
 * list directly. The hour fields start from the fragment's saved hours, or from its default hours
 * when none are saved.
 */
package ui.reservation;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

import gr.zallatro.anapnoi.R;
import gr.zallatro.rtpulse.ui.calendar.CoursesFragment;
import model.Category;
import model.Course;
import model.UserProfile;

/**
 * The schedule's filter: a room, the hours (from, to), a class and a trainer, each "all" (the
 * studio's hours) by default. OK reloads the day with the chosen filters.
 */
public final class CourseDialog extends DialogFragment {
    public final CoursesFragment fragment;

    public CourseDialog(CoursesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Ids and names are filled in the same order, so index k in one list matches index k in
        // the other.
        List<Integer> roomIds = new ArrayList<>(), classIds = new ArrayList<>(), trainerIds = new ArrayList<>();
        List<String> roomNames = new ArrayList<>(), classNames = new ArrayList<>(), trainerNames = new ArrayList<>();
        // The filter lists hold plain objects, so each entry is cast to its model type, and an
        // entry of any other type throws ClassCastException.
        for (Object room : fragment.roomFilters) {
            roomIds.add(((Category) room).id);
            roomNames.add(((Category) room).name);
        }
        for (Object course : fragment.classFilters) {
            classIds.add(((Course) course).id);
            classNames.add(((Course) course).name);
        }
        for (Object trainer : fragment.trainerFilters) {
            trainerIds.add(((UserProfile) trainer).id);
            trainerNames.add(((UserProfile) trainer).firstName + " " + ((UserProfile) trainer).lastName);
        }
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        Spinner rooms = spinner(layout, R.string.room, roomIds, roomNames, fragment.filterRoom);
        // Either array must hold at least two entries, from at index 0 and to at index 1.
        String[] hours = fragment.filterHours != null ? fragment.filterHours : fragment.defaultHours;
        EditText from = hour(layout, R.string.from_hour, hours[0]), to = hour(layout, R.string.to_hour, hours[1]);
        Spinner classes = spinner(layout, R.string.class_label, classIds, classNames, fragment.filterClass);
        Spinner trainers = spinner(layout, R.string.trainer, trainerIds, trainerNames, fragment.filterTrainer);
        return new AlertDialog.Builder(requireActivity()).setTitle(R.string.filter_title).setView(layout)
                .setPositiveButton(R.string.ok_button, (dialog, which) -> {
                    // A position maps straight to an id because the no-filter entry was added at
                    // index 0 of both lists, so choosing "all" stores NO_FILTER.
                    fragment.filterRoom = roomIds.get(rooms.getSelectedItemPosition());
                    // The hours are stored exactly as typed.
                    fragment.filterHours = new String[]{from.getText().toString(), to.getText().toString()};
                    fragment.filterClass = classIds.get(classes.getSelectedItemPosition());
                    fragment.filterTrainer = trainerIds.get(trainers.getSelectedItemPosition());
                    // The reload runs only after all four filters are stored, so it sees the whole
                    // new set.
                    fragment.updateCourses(true);
                })
                .setNegativeButton(R.string.cancel_button, null).create();
    }

    /**
     * A spinner under its label, whose first entry, id 0 (no filter), is "all"; chosen is the id
     * selected now.
     */
    public Spinner spinner(LinearLayout layout, int label, List<Integer> ids, List<String> names, int chosen) {
        label(layout, label);
        // Inserting at 0 shifts every real id up by one, in step with the names list, and it
        // changes the caller's lists themselves.
        ids.add(0, CoursesFragment.NO_FILTER);
        names.add(0, getString(R.string.all_filter));
        Spinner spinner = new Spinner(requireContext());
        spinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, names));
        // indexOf gives -1 when the current choice is not among the ids, and Math.max then falls
        // back to "all". For example, with ids [NO_FILTER, 5, 7], a chosen 42 selects position 0
        // while a chosen 7 selects position 2.
        spinner.setSelection(Math.max(0, ids.indexOf(chosen)));
        layout.addView(spinner);
        return spinner;
    }

    /** A field for one end of the hours, HH:mm, under its label. */
    public EditText hour(LinearLayout layout, int label, String value) {
        label(layout, label);
        EditText field = new EditText(requireContext());
        // The given text is the field's starting value, and whatever the user types is read back
        // as-is when OK is pressed.
        field.setText(value);
        layout.addView(field);
        return field;
    }

    /** The name of the field that follows. */
    public void label(LinearLayout layout, int text) {
        TextView label = new TextView(requireContext());
        label.setText(text);
        layout.addView(label);
    }
}
