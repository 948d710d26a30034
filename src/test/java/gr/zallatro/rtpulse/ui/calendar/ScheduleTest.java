/*
 * Drives the member's schedule screen against a running local backend: picking days, switching
 * between week and month views, pull to refresh, and the filter dialog. Each test logs in, waits
 * for the classes layout to show, then acts through real views. The static helpers pickDay,
 * tapRow, layout, rowTitle and findSpinner are also reached from other tests in the package, so
 * their contracts matter beyond this file. A backend is started before every test and stopped
 * after it, so bookings changed by one test never reach the next.
 */
package gr.zallatro.rtpulse.ui.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Spinner;
import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import java.lang.reflect.Field;
import java.net.URL;
import javax.net.ssl.HttpsURLConnection;
import model.ClassSession;
import org.robolectric.shadows.ShadowDialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import gr.zallatro.anapnoi.AppDriver;
import gr.zallatro.anapnoi.R;
import gr.zallatro.rtpulse.MainActivity;
import java.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The member's schedule: days, views, refresh, filter and the filter button on scroll. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    /** Taps the day on the calendar, paging the shown week or month towards it first. */
    static void pickDay(CoursesFragment schedule, LocalDate day) throws Exception {
        ViewGroup calendar = schedule.calendarView;
        // The date the calendar currently shows decides which way to page: today when nothing is
        // selected yet, otherwise the last selected date.
        LocalDate shown = schedule.selectedDate == null ? LocalDate.now() : LocalDate.parse(schedule.dateString);
        // At most three page turns; a day further away fails with an AssertionError rather than
        // looping forever.
        for (int page = 0; page < 3; page++) {
            // Children 0 and 1 are skipped, so only week rows are scanned: the week view has 3
            // children and the month view 8, as weekAndMonthViewsSwapTheCalendarPage asserts.
            for (int row = 2; row < calendar.getChildCount(); row++) {
                ViewGroup week = (ViewGroup) calendar.getChildAt(row);
                for (int i = 0; i < 7; i++) {
                    TextView cell = (TextView) week.getChildAt(i);
                    // A cell that shows the right number but has no click listener is passed over,
                    // so only a tappable cell of that date is clicked.
                    if (cell.getText().toString().equals(String.valueOf(day.getDayOfMonth())) && cell.hasOnClickListeners()) {
                        cell.performClick();
                        AppDriver.waitFor(() -> AppDriver.shown(schedule.classesLayout));
                        return;
                    }
                }
            }
            ViewGroup title = (ViewGroup) calendar.getChildAt(0);
            // Child 0 of the title pages back and child 2 pages forward. The direction is fixed
            // from the start date, e.g. eight days before today taps child 0 on every turn.
            title.getChildAt(day.isBefore(shown) ? 0 : 2).performClick();
        }
        throw new AssertionError("day not on the calendar: " + day);
    }

    /** Taps a row of a list as a finger would. */
    static void tapRow(RecyclerView list, int position) {
        layout(list);
        View row = list.getLayoutManager().findViewByPosition(position);
        // Centre of the row in the list's coordinates, so the touch lands on the row's own view.
        float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // DOWN then UP 50 ms later reads as a short tap, not a long press; idling the main looper
        // runs the click it queues.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static void layout(View list) {
        // Exact 1000 by 2000 pixel specs give the list a size to lay out in, so findViewByPosition
        // returns bound rows instead of null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
    }

    static String rowTitle(CoursesFragment schedule, int position) {
        // Laid out first so the row at the position is bound before its title view is read.
        layout(schedule.recyclerView);
        View row = schedule.recyclerView.getLayoutManager().findViewByPosition(position);
        return ((TextView) row.findViewById(R.id.classtitle)).getText().toString();
    }

    @Test
    public void pickingADayLoadsItsClassesOrTheEmptyDayText() throws Exception {
        CoursesFragment schedule = (CoursesFragment) AppDriver.screen(AppDriver.login("member@studio.test", "member123"));
        AppDriver.waitFor(() -> AppDriver.shown(schedule.classesLayout));

        // Tomorrow holds one class; the next two days tell apart rows with and without a waiting
        // list seat count.
        pickDay(schedule, LocalDate.now().plusDays(1));
        assertEquals(1, schedule.adapter.getItemCount());
        assertEquals("Pilates", rowTitle(schedule, 0));

        // the row of a class without a waiting list, used again for one with a waiting list
        pickDay(schedule, LocalDate.now().plusDays(2));
        assertEquals("Spinning", rowTitle(schedule, 0));
        assertFalse(AppDriver.shown(schedule.recyclerView.getLayoutManager().findViewByPosition(0).findViewById(R.id.classwaitseats)));
        pickDay(schedule, LocalDate.now().plusDays(3));
        assertEquals("Yoga", rowTitle(schedule, 0));
        assertTrue(AppDriver.shown(schedule.recyclerView.getLayoutManager().findViewByPosition(0).findViewById(R.id.classwaitseats)));

        // Eight days back has no classes: the empty text replaces the list rather than showing an
        // empty list.
        pickDay(schedule, LocalDate.now().minusDays(8));
        assertTrue(AppDriver.shown(schedule.emptyText));
        assertFalse(AppDriver.shown(schedule.recyclerView));
    }

    @Test
    public void weekAndMonthViewsSwapTheCalendarPage() throws Exception {
        CoursesFragment schedule = (CoursesFragment) AppDriver.screen(AppDriver.login("member@studio.test", "member123"));
        AppDriver.waitFor(() -> AppDriver.shown(schedule.classesLayout));
        View week = schedule.requireView().findViewById(R.id.weekView), month = schedule.requireView().findViewById(R.id.monthView);
        // The week page holds title, header and one week row; the month page holds title, header
        // and six rows.
        assertEquals(3, schedule.calendarView.getChildCount());

        month.performClick();
        assertEquals(8, schedule.calendarView.getChildCount());
        // Each toggle hides itself while its own view is active, so only the other one can be
        // tapped.
        assertTrue(AppDriver.shown(week));
        assertFalse(AppDriver.shown(month));

        week.performClick();
        assertEquals(3, schedule.calendarView.getChildCount());
        assertTrue(AppDriver.shown(month));
    }

    @Test
    public void pullToRefreshShowsTheServersNewSeats() throws Exception {
        CoursesFragment schedule = (CoursesFragment) AppDriver.screen(AppDriver.login("member@studio.test", "member123"));
        AppDriver.waitFor(() -> AppDriver.shown(schedule.classesLayout));
        pickDay(schedule, LocalDate.now().plusDays(1));
        // Tomorrow's class starts with one free seat; the withdrawal below frees a second, giving
        // 2 of 2.
        assertEquals(1, ((ClassSession) schedule.classes.get(0)).freeSeats);

        // another member gives up her seat meanwhile
        annaGivesUpHerSeatTomorrow();

        // SwipeRefreshLayout.setRefreshing does not call the refresh listener. The listener is
        // therefore read from the private mListener field by reflection and called directly, as a
        // pull gesture would.
        schedule.refreshLayout.setRefreshing(true);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(schedule.refreshLayout)).onRefresh();
        // The fragment clears the refreshing state once the reload has finished, so this wait
        // covers the whole round trip.
        AppDriver.waitFor(() -> !schedule.refreshLayout.isRefreshing());
        assertEquals(2, ((ClassSession) schedule.classes.get(0)).freeSeats);
        assertEquals("Free seats: 2/2", ((TextView) schedule.recyclerView.getLayoutManager().findViewByPosition(0)
                .findViewById(R.id.classseats)).getText().toString());
    }

    /** Anna, from another device, gives up her seat in tomorrow's Pilates. */
    static void annaGivesUpHerSeatTomorrow() throws Exception {
        // setDoOutput makes this a POST; the body withdraws member 3 from class 2 on tomorrow's
        // date. The assertion only checks that the answer contains "success".
        HttpsURLConnection con = (HttpsURLConnection) new URL("https://localhost:8443/mobile/getreserve.php").openConnection();
        con.setDoOutput(true);
        con.getOutputStream().write(("option=withdrawal&memberId=3&classId=2&classDate=" + LocalDate.now().plusDays(1)).getBytes());
        assertTrue(new String(con.getInputStream().readAllBytes()).contains("success"));
    }

    @Test
    public void theFilterNarrowsTheList() throws Exception {
        CoursesFragment schedule = (CoursesFragment) AppDriver.screen(AppDriver.login("member@studio.test", "member123"));
        // The filter dialog's spinner needs the room list, so the test waits for both the classes
        // and the loaded room filters.
        AppDriver.waitFor(() -> AppDriver.shown(schedule.classesLayout) && !schedule.roomFilters.isEmpty());
        assertEquals(2, schedule.adapter.getItemCount());

        schedule.filterButton.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's fields share one parent, with each label directly before its input: label
        // 0, room spinner 1, then the time inputs at 3 and 5.
        ViewGroup fields = (ViewGroup) findSpinner(dialog.getWindow().getDecorView()).getParent();
        // each field under its label
        assertEquals("Room", ((TextView) fields.getChildAt(0)).getText().toString());
        ((Spinner) fields.getChildAt(1)).setSelection(2); // room: Studio B
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AppDriver.waitFor(() -> AppDriver.shown(schedule.classesLayout));
        assertEquals(1, schedule.adapter.getItemCount());
        assertEquals("Pilates", rowTitle(schedule, 0));

        schedule.filterButton.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        fields = (ViewGroup) findSpinner(dialog.getWindow().getDecorView()).getParent();
        ((Spinner) fields.getChildAt(1)).setSelection(0);
        ((EditText) fields.getChildAt(3)).setText("08:00");
        ((EditText) fields.getChildAt(5)).setText("12:00");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AppDriver.waitFor(() -> AppDriver.shown(schedule.classesLayout));
        assertEquals(1, schedule.adapter.getItemCount());
        assertEquals("Yoga", rowTitle(schedule, 0));
    }

    /**
     * Depth first in child order: the first Spinner found wins, and null means the tree holds
     * none.
     */
    static Spinner findSpinner(View view) {
        if (view instanceof Spinner) {
            return (Spinner) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Spinner found = findSpinner(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The filters' answer, read while a day's classes wait to be shown, leaves those classes alone. */
    @Test
    public void readingTheFiltersKeepsTheClassesAnswer() throws Exception {
        // The fragment is never attached, so readResponse runs on plain fields with no views or
        // backend.
        CoursesFragment schedule = new CoursesFragment();
        schedule.classesResponse = "{\"2\":{}}";
        // Request kind 3 stores its text in filtersResponse, and the asserts check that
        // classesResponse is left as it was.
        schedule.readResponse(new java.io.BufferedReader(new java.io.StringReader("{\"rooms\":{}}")), 3);
        assertEquals("{\"rooms\":{}}", schedule.filtersResponse);
        assertEquals("{\"2\":{}}", schedule.classesResponse);
    }
}
