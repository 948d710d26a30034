/*
 * Checks in a Robolectric run that the schedule screen's filter button hides while its course list
 * scrolls down and shows again on scrolling up. The test starts the backend, logs in and waits
 * until the classes layout is shown. It then drives vertical scrolls of 40 and -40 and checks
 * visibility and scale after each. It sits in RecyclerView's package so it can call
 * dispatchOnScrolled, which is not public.
 */
package androidx.recyclerview.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import backend.BackendServer;
import gr.zallatro.anapnoi.AppDriver;
import gr.zallatro.rtpulse.ui.calendar.CoursesFragment;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The schedule's filter button shrinks away while the list scrolls down and comes back on the way up. */
@RunWith(RobolectricTestRunner.class)
public class FilterButtonScrollTest {

    @After
    public void tearDown() {
        // Stopping the backend after every test keeps a server started here from carrying over
        // into the next test.
        BackendServer.stop();
    }

    @Test
    public void theFilterButtonHidesOnScrollDownAndShowsOnScrollUp() throws Exception {
        AppDriver.startBackend();
        CoursesFragment schedule = (CoursesFragment) gr.zallatro.anapnoi.AppDriver.screen(
                AppDriver.login("member@studio.test", "member123"));
        AppDriver.waitFor(() -> AppDriver.shown(schedule.classesLayout));

        // A positive vertical delta counts as scrolling down. After it, the button must be
        // invisible with a horizontal scale near 0.
        schedule.recyclerView.dispatchOnScrolled(0, 40);
        // Idling the main looper for 300 ms of simulated time lets posted work run before the
        // state is read, so the asserts see the settled values.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.INVISIBLE, schedule.filterButton.getVisibility());
        assertEquals(0f, schedule.filterButton.getScaleX(), 0.01f);

        schedule.recyclerView.dispatchOnScrolled(0, -40);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, schedule.filterButton.getVisibility());
        assertEquals(1f, schedule.filterButton.getScaleY(), 0.01f);
    }
}
