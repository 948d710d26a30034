/*
 * Converts taps on RecyclerView rows into adapter positions for a RowClickListener. A
 * GestureDetector decides whether a touch was a single tap, and onInterceptTouchEvent finds the
 * row under the touch and calls onItemClicked when it was. With the CourseClickHandler
 * constructor, the detector also finds the row under a long press and passes its position to
 * onLongClick. No event is ever consumed, so the list still scrolls and its rows still receive
 * their own touches.
 */
package ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import clicks.CourseClickHandler;
import listeners.RowClickListener;

/**
 * Turns taps on a list's rows into row positions for a listener; with a CourseClickHandler a long
 * press on a row is passed on too.
 */
public final class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    public final RowClickListener listener;
    public final GestureDetector detector;

    public RecyclerTouchListener(Context context, RecyclerView recyclerView, CourseClickHandler handler) {
        this.listener = handler;
        this.detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes detector.onTouchEvent report the tap, which is how the
                // intercept method tells a tap from a drag.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                // A long press outside every row finds no child and is ignored.
                if (child != null)
                    handler.onLongClick(recyclerView.getChildAdapterPosition(child));
            }
        });
    }

    public RecyclerTouchListener(Context context, RowClickListener listener) {
        this.listener = listener;
        this.detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // The null check runs first, so the detector only sees events that land on a row.
        if (child != null && detector.onTouchEvent(e)) {
            int position = recyclerView.getChildAdapterPosition(child);
            // NO_POSITION, which is -1, comes back for a row that is being removed or is not yet
            // laid out, and such taps are dropped.
            if (position != RecyclerView.NO_POSITION)
                listener.onItemClicked(position);
        }
        // Returning false leaves the gesture with the RecyclerView, so scrolling and child clicks
        // keep working and this listener's onTouchEvent is not called for it.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
