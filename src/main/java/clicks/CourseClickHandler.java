/*
 * Links row taps in the courses list to CoursesFragment. Positions index into fragment.classes,
 * whose entries are cast to ClassSession.
 */
package clicks;

import android.os.Bundle;

import gr.zallatro.anapnoi.R;
import gr.zallatro.rtpulse.ui.calendar.CoursesFragment;
import listeners.RowClickListener;
import model.ClassSession;

/**
 * Taps on the schedule's classes: a tap opens the class to book it; a long press selects it for
 * the class menu (view reservations, edit, cancel, delete).
 */
public final class CourseClickHandler implements RowClickListener {
    public final CoursesFragment fragment;

    public CourseClickHandler(CoursesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClicked(int position) {
        // The reserve destination gets settings, user and the tapped class.
        Bundle bundle = new Bundle();
        bundle.putParcelable("settings", fragment.settings);
        bundle.putParcelable("user", fragment.user);
        bundle.putParcelable("class", (ClassSession) fragment.classes.get(position));
        fragment.navController.navigate(R.id.nav_reserve, bundle, null);
    }

    public void onLongClick(int position) {
        // Only negative positions are filtered out here.
        if (position < 0)
            return;
        fragment.selectedClass = (ClassSession) fragment.classes.get(position);
        fragment.selectedIndex = position;
        // All three fields are set before invalidateOptionsMenu, so the rebuilt menu already sees
        // the selection.
        fragment.isEditing = true;
        fragment.requireActivity().invalidateOptionsMenu();
    }
}
