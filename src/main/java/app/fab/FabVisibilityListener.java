/*
 * Animator callback that changes a floating action button's visibility at one edge of an
 * animation, chosen by an integer mode fixed at construction. Mode 0 makes the button invisible
 * once the animation ends, and mode 1 makes it visible as the animation starts.
 */
package app.fab;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.robertlevonyan.views.customfloatingactionbutton.FloatingActionButton;

/**
 * Fab Visibility listener for managing hiding and showing a FAB
 */
public final class FabVisibilityListener extends AnimatorListenerAdapter {
    // 0: hide the button when the animation ends, 1: show it when the animation starts
    public final int mode;

    public final FloatingActionButton button;

    public FabVisibilityListener(FloatingActionButton button, int mode) {
        this.mode = mode;
        this.button = button;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Any mode other than 0 only forwards to the superclass; INVISIBLE keeps the button's
        // layout space.
        switch (this.mode) {
            case 0:
                super.onAnimationEnd(animator);
                this.button.setVisibility(View.INVISIBLE);
                return;
        }
        super.onAnimationEnd(animator);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Showing the button at the start rather than the end lets it be seen while it animates
        // in.
        switch (this.mode) {
            case 1:
                super.onAnimationStart(animator);
                this.button.setVisibility(View.VISIBLE);
                return;
        }
        super.onAnimationStart(animator);
    }
}
