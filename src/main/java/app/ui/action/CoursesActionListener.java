/*
 * Click listener for the courses screen, chosen by action code. Code 0 opens the edit screen with
 * position 0, and any other code opens a course dialog tagged "dialog".
 */
package app.ui.action;

import android.view.View;

import gr.zallatro.rtpulse.ui.calendar.CoursesFragment;

import ui.reservation.CourseDialog;

public final class CoursesActionListener implements View.OnClickListener {

    public final CoursesFragment fragment;
    public final int action;
    public CoursesActionListener(CoursesFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }
    @Override
    public void onClick(View v) {
        if (action == 0) {
            int position = 0;
            // navigateToEdit gets 0 here, while the menu's edit item passes 1.
            fragment.navigateToEdit(position);

        } else{
            // Falls back to the current date, so selectedDate is non-null before the dialog is
            // created.
            if (fragment.selectedDate == null) {
                fragment.selectedDate = fragment.currentDate;
            }
            new CourseDialog(this.fragment).show(
                    fragment.requireActivity().getSupportFragmentManager(),
                    "dialog");

        }


    }
}
