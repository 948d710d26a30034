/*
 * Drives the member's "my reservations" screen end to end under Robolectric: each test starts the
 * local backend with its data, logs in, opens the screen from the drawer and then acts on the
 * upcoming or past page. The helpers are meant to be called in order: open sets the shared main
 * activity, page and upcoming wait for a child page and its rows, and tapCancel clicks the first
 * row and reports which confirmation appeared. Assertions read the page's public fields (response,
 * reservations, recyclerView) and the activity's credits view. tearDown stops the server and
 * clears its data property after every test.
 */
package gr.zallatro.rtpulse.ui.myreservattions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import backend.BackendServer;
import gr.zallatro.anapnoi.AppDriver;
import gr.zallatro.anapnoi.R;
import gr.zallatro.rtpulse.MainActivity;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import javax.net.ssl.HttpsURLConnection;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import reservations.ui.PastReservationsFragment;
import reservations.ui.ReservationsFragment;

/** The member's "my reservations" screen, run from the start against stubs/backend. */
@RunWith(RobolectricTestRunner.class)
public class MyReservationsTest {
    /**
     * Set by open and read by screen() and the assertions; it is only valid after open has run in
     * the current test.
     */
    MainActivity main;

    @After
    public void tearDown() {
        // Runs even when a test fails, so the backend and the "backend.data" system property from
        // one test are not left for the next.
        BackendServer.stop();
        System.clearProperty("backend.data");
    }

    /** Logs the member in and opens "my reservations" from the drawer (backend data as AppDriver.startBackend takes it). */
    MyReservationsFragment open(String... replace) throws Exception {
        AppDriver.startBackend(replace);
        main = (MainActivity) AppDriver.login("member@studio.test", "member123");
        AppDriver.tapDrawerRow(main, "nav_my_reservations");
        // Fails the test with a clear assertion, rather than a ClassCastException on the next
        // line, when the drawer tap does not reach this screen.
        assertTrue(AppDriver.waitFor(() -> screen() instanceof MyReservationsFragment));
        return (MyReservationsFragment) screen();
    }

    Fragment screen() {
        return AppDriver.screen(main);
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T page(MyReservationsFragment screen, Class<T> type) throws Exception {
        // One-slot array because the lambda may only capture effectively final locals; if several
        // children match, the last one wins. The result of waitFor is ignored, so this returns
        // null when no child of that type appears in time.
        Object[] found = new Object[1];
        AppDriver.waitFor(() -> {
            for (Fragment f : screen.getChildFragmentManager().getFragments()) if (type.isInstance(f)) found[0] = f;
            return found[0] != null;
        });
        return (T) found[0];
    }

    /** The upcoming page once its rows show. */
    ReservationsFragment upcoming(MyReservationsFragment screen) throws Exception {
        ReservationsFragment page = page(screen, ReservationsFragment.class);
        // Waits for both the server reply and at least one laid-out row, so callers can read
        // getChildAt(0) right away.
        assertTrue(AppDriver.waitFor(() -> page.response != null && page.recyclerView.getChildCount() > 0));
        return page;
    }

    static String text(View row, int id) {
        // Throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps the first row's cancel button and returns the confirmation the app then shows, or null. */
    static AlertDialog tapCancel(ReservationsFragment page) throws Exception {
        // The latest dialog and the toast count are taken before the click, so the wait below ends
        // on whichever new thing appears: a different dialog or one more toast.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        int toasts = ShadowToast.shownToastCount();
        page.recyclerView.getChildAt(0).findViewById(R.id.myReservationsCancelButton).performClick();
        AppDriver.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before || ShadowToast.shownToastCount() > toasts);
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        // Compared by identity: if no new dialog appeared (only a toast, or the wait timed out)
        // the caller gets null.
        return shown == before ? null : shown;
    }

    @Test
    public void cancelledReservationLeavesTheListAndGivesItsCreditsBack() throws Exception {
        // With the default data there is one upcoming Yoga booking and 10 credits; after
        // confirming, the list is empty and the credits read 11, i.e. 10 plus the 1 credit given
        // back.
        ReservationsFragment page = upcoming(open());
        assertEquals(1, page.recyclerView.getChildCount());
        assertEquals("Yoga", text(page.recyclerView.getChildAt(0), R.id.myReservationsCourse));
        assertEquals("Credits: 10", page.creditsText.getText().toString());
        AlertDialog confirm = tapCancel(page);
        assertEquals(main.getString(R.string.reserve_withdraw), org.robolectric.Shadows.shadowOf(confirm).getMessage());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppDriver.waitFor(() -> page.reservations.isEmpty()));
        assertTrue(AppDriver.shown(page.noReservationsText));
        assertEquals("11", main.creditsView.getText().toString());
        // a fresh call to the backend through the app finds nothing left to come
        ReservationsFragment.fetchReservations(page);
        assertEquals("[]", page.response);
    }

    @Test
    public void twoCancelsInARowBothGoThrough() throws Exception {
        // a second upcoming booking, the Spinning two days on
        ReservationsFragment page = upcoming(open("\"reservations\": [", "\"reservations\": [{\"ID\": 9, \"USERID\": 2, \"SCHEDULEID\": 3,"
                + " \"OFFSET\": 2, \"SEAT\": 1, \"CREDITS\": 1, \"TYPE\": 1, \"ATTENDANCE\": false, \"COMMENTS\": \"\"},"));
        // The extra booking makes two rows; the first tap cancels the row at index 0, which must
        // be the added Spinning, because Yoga is the one left afterwards.
        assertTrue(AppDriver.waitFor(() -> page.recyclerView.getChildCount() == 2));
        tapCancel(page).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppDriver.waitFor(() -> page.reservations.size() == 1));
        // Lets the list rebind after the removal, so getChildAt(0) is the remaining row and not
        // the view of the removed one.
        AppDriver.settle();
        assertEquals("Yoga", text(page.recyclerView.getChildAt(0), R.id.myReservationsCourse));
        tapCancel(page).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppDriver.waitFor(() -> page.reservations.isEmpty()));
        // Two refunds of 1 credit each: 10 + 1 + 1 = 12.
        assertEquals("12", main.creditsView.getText().toString());
    }

    @Test
    public void pastTabListsEarlierClassesWithoutCancel() throws Exception {
        // Waits for the upcoming page first, so the pager and its first page exist before
        // switching tabs.
        MyReservationsFragment screen = open();
        upcoming(screen);
        ((ViewPager2) screen.requireView().findViewById(R.id.myreservations_container)).setCurrentItem(1, false);
        PastReservationsFragment past = page(screen, PastReservationsFragment.class);
        RecyclerView rows = past.recyclerView;
        assertTrue(AppDriver.waitFor(() -> past.response != null && rows.getChildCount() > 0));
        assertEquals(1, rows.getChildCount());
        assertEquals("Yoga", text(rows.getChildAt(0), R.id.myReservationsCourse));
        // Past rows keep the cancel button in their layout but must not show it.
        assertFalse(AppDriver.shown(rows.getChildAt(0).findViewById(R.id.myReservationsCancelButton)));
    }

    @Test
    public void lateCancelKeepsTheRowAndTheCredits() throws Exception {
        // every class counts as late: the cancellation still costs its credits
        ReservationsFragment page = upcoming(open("\"cancel_hours\": 3", "\"cancel_hours\": 100000"));
        // With the larger cancel_hours value the confirmation text ends with the charge warning
        // instead of the plain withdraw message.
        AlertDialog confirm = tapCancel(page);
        assertTrue(org.robolectric.Shadows.shadowOf(confirm).getMessage().toString().endsWith(main.getString(R.string.the_course_will_be_charged)));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A late cancel keeps the row and changes its type to 2 instead of removing it; 10 credits
        // stay 10.
        assertTrue(AppDriver.waitFor(() -> page.reservations.get(0).type == 2));
        AppDriver.settle();
        View row = page.recyclerView.getChildAt(0);
        assertEquals(main.getString(R.string.cancel_reserve_text), text(row, R.id.reservationTypeTextView));
        assertFalse(AppDriver.shown(row.findViewById(R.id.myReservationsCancelButton)));
        assertEquals("10", main.creditsView.getText().toString());
    }

    @Test
    public void refusedCancelShowsTheServersReasonAndAsksNothing() throws Exception {
        ReservationsFragment page = upcoming(open());
        // the booking is withdrawn elsewhere (another device) while the list shows it
        HttpsURLConnection other = (HttpsURLConnection) new URL(main.getString(R.string.domain) + "/mobile/getreserve.php").openConnection();
        other.setDoOutput(true);
        try (OutputStream out = other.getOutputStream()) {
            out.write("userId=2&resId=2&option=withdrawal".getBytes(StandardCharsets.UTF_8));
        }
        // Makes sure the direct withdrawal succeeded before tapping, so the refusal below comes
        // from the server's state.
        assertEquals(200, other.getResponseCode());
        // Null means no confirmation dialog opened; only a toast with the server's reason
        // appeared, and the row stays in the list.
        assertNull(tapCancel(page));
        assertEquals("There is no booking to cancel.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, page.reservations.size());
    }
}
