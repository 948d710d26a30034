/*
 * Listens for the swipe-to-refresh gesture and answers every refresh by calling
 * updateCourses(false) on the CoursesFragment it was built with, which does the actual reloading.
 */
package listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import gr.zallatro.rtpulse.ui.calendar.CoursesFragment;

/**
 * Pull to refresh on the schedule (kind 18): the day's classes are loaded again.
 */
public final class SwipeRefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final CoursesFragment fragment;

    public SwipeRefreshHandler(int kind, CoursesFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.updateCourses(false);
    }
}
