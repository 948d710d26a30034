package app.ui.action;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import gr.zallatro.rtpulse.ui.calendar.CoursesFragment;

public final class CalendarViewToggle implements View.OnClickListener {

    public final int action;
    public final CoursesFragment fragment;
    public final TextView monthView;
    public final TextView weekView;

    public CalendarViewToggle(CoursesFragment fragment, TextView monthView, TextView weekView, int action) {
        this.action = action;
        this.fragment = fragment;
        this.monthView = monthView;
        this.weekView = weekView;
    }

    @Override
    public void onClick(View view) {
        // changing the current view upon button press
        MaterialCalendarView calendarView = this.fragment.calendarView;
        // Every action other than 0 takes the month branch, so a new action needs its own check
        // before the else.
        if (this.action == 0) {
            // Changing the mode of the calendar view
            // Week mode goes with a wrap-content container height and month mode with
            // match-parent. Keep the two branches mirrored.
            calendarView.state().edit().setCalendarDisplayMode(CalendarMode.WEEKS).commit();
            // Hiding the month view
            this.monthView.setVisibility(View.GONE);
            // Displaying the week view
            this.weekView.setVisibility(View.VISIBLE);
            // Updating layout parameters
            this.fragment.calendarContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Courses are reloaded only after the mode, visibility and height have changed. false
            // is passed in both modes.
            this.fragment.updateCourses(false);
        } else {
            // Changing the mode of the calendar view
            calendarView.state().edit().setCalendarDisplayMode(CalendarMode.MONTHS).commit();
            // Displaying the month view
            this.monthView.setVisibility(View.VISIBLE);
            // Hiding the week view
            this.weekView.setVisibility(View.GONE);
            // Updating layout parameters
            this.fragment.calendarContainer.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            this.fragment.updateCourses(false);
        }
    }
}
