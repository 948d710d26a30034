/*
 * Checks the filter button's hide and show animation. A float ValueAnimator drives
 * FabScaleListener, which scales the button, and FabVisibilityListener, which sets its visibility
 * at the start or end depending on the variant: 0 for hiding, 1 for showing.
 */
package app.fab;

import static org.junit.Assert.assertEquals;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.robertlevonyan.views.customfloatingactionbutton.FloatingActionButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The hide / show animation of the filter button, wired as CoursesFragment.animateFab wires it. */
@RunWith(RobolectricTestRunner.class)
public class FabAnimationTest {

    private FloatingActionButton fab;

    @Before
    public void setUp() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fab = new FloatingActionButton(activity, null);
    }

    /**
     * Both listeners share the same button and variant. end() jumps to the final value and fires
     * the end callback, so the final state can be checked at once.
     */
    private ValueAnimator animate(float from, float to, int variant) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.addUpdateListener(new FabScaleListener(fab, variant));
        animator.addListener(new FabVisibilityListener(fab, variant));
        return animator;
    }

    @Test
    public void hidingShrinksTheButtonAndLeavesItsSpace() {
        ValueAnimator animator = animate(1f, 0f, 0);
        animator.start();
        // still shown while it shrinks
        assertEquals(View.VISIBLE, fab.getVisibility());
        animator.end();
        assertEquals(0f, fab.getScaleX(), 0f);
        assertEquals(0f, fab.getScaleY(), 0f);
        // Hiding sets INVISIBLE rather than GONE, so the button keeps its space in the layout.
        assertEquals(View.INVISIBLE, fab.getVisibility());
    }

    @Test
    public void showingMakesTheButtonVisibleFromTheStart() {
        fab.setVisibility(View.INVISIBLE);
        ValueAnimator animator = animate(0f, 1f, 1);
        // Showing makes the button visible when the animation starts, not when it ends, so it is
        // seen growing from scale 0.
        animator.start();
        assertEquals(View.VISIBLE, fab.getVisibility());
        animator.end();
        assertEquals(1f, fab.getScaleX(), 0f);
        assertEquals(View.VISIBLE, fab.getVisibility());
    }
}
