/*
 * Kind 1 needs a CoursesFragment owner and any other kind a NotificationsFragment owner; the cast
 * fails otherwise. For notifications, loadingMore keeps a second page request from starting while
 * one is running.
 */
package listeners;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gr.zallatro.rtpulse.ui.calendar.CoursesFragment;
import gr.zallatro.rtpulse.ui.notifications.NotificationsFragment;
import loaders.NotificationsTask;

/**
 * The app's list scroll listeners, chosen by kind: 1 hides the schedule's filter button while the
 * list scrolls down and shows it again when it scrolls up; 2 loads the next page of notifications
 * once the last one comes into view.
 */
public final class ListScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object owner;

    public ListScrollListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (kind == 1) {
            ((CoursesFragment) owner).animateFab(dy > 0);
            return;
        }
        NotificationsFragment fragment = (NotificationsFragment) owner;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // All four must hold: scrolling down, no page loading, a non-empty list and the last row
        // visible; e.g. with 20 rows, row 19 in view qualifies, and the task then gets the
        // placeholder's index 20.
        if (dy > 0 && !fragment.loadingMore && !fragment.notifications.isEmpty()
                && layoutManager.findLastVisibleItemPosition() == fragment.notifications.size() - 1) {
            // A null row stands for the loading placeholder until handleResponse takes it off.
            fragment.loadingMore = true;
            fragment.notifications.add(null);
            fragment.adapter.notifyItemInserted(fragment.notifications.size() - 1);
            new NotificationsTask(fragment, fragment.notifications.size() - 1, 0, 0).execute(null);
        }
    }
}
