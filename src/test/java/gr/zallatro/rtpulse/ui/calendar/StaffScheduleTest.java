package gr.zallatro.rtpulse.ui.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import gr.zallatro.rtpulse.ui.profile.ProfileFragment;
import gr.zallatro.rtpulse.ui.calendar.reservationlist.CourseReservationsFragment;
import org.robolectric.shadows.ShadowDialog;
import ui.reservation.ReservationDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import drawer.DrawerMenuItem;
import gr.zallatro.anapnoi.AppDriver;
import gr.zallatro.anapnoi.R;
import java.util.Calendar;
import model.ClassSession;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Staff work on the schedule, run from the start as the staff user. */
@RunWith(RobolectricTestRunner.class)
public class StaffScheduleTest {
    androidx.fragment.app.FragmentActivity main;

    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        main = (androidx.fragment.app.FragmentActivity) AppDriver.login("staff@studio.test", "staff123");
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    /** The fragment the nav host shows. */
    Fragment screen() {
        return ((NavHostFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main)).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Opens the schedule from the drawer and waits for the day's classes. */
    CoursesFragment openSchedule() throws Exception {
        ListView list = main.findViewById(R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if ("nav_calendar".equals(((DrawerMenuItem) list.getAdapter().getItem(i)).className)) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
        boolean shown = AppDriver.waitFor(() -> screen() instanceof CoursesFragment && ((CoursesFragment) screen()).classesLayout != null
                && AppDriver.shown(((CoursesFragment) screen()).classesLayout) && ((CoursesFragment) screen()).classes.size() > 0);
        AppDriver.settle();
        if (!shown) {
            Fragment f = screen();
            System.out.println("SCREEN " + f + (f instanceof CoursesFragment ? " resp=" + ((CoursesFragment) f).classesResponse
                    + " classes=" + ((CoursesFragment) f).classes + " children=" + ((CoursesFragment) f).recyclerView.getChildCount() : ""));
        }
        assertTrue(shown);
        return (CoursesFragment) screen();
    }

    /** A long press on the schedule's row at the position. */
    static void longPress(RecyclerView rows, int position) {
        View row = rows.getChildAt(position);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of the class at the given time, or -1. */
    static int rowAt(CoursesFragment schedule, String time) {
        for (int i = 0; i < schedule.classes.size(); i++) {
            if (time.equals(((ClassSession) schedule.classes.get(i)).time)) return i;
        }
        return -1;
    }

    /** Shows tomorrow, as a tap on its day in the calendar does, and waits for its classes. */
    CoursesFragment tomorrow(CoursesFragment schedule) throws Exception {
        schedule.classesResponse = null;
        schedule.onDateSelected(schedule.calendarView, CalendarDay.from(java.time.LocalDate.now().plusDays(1)), true);
        // tomorrow has one class, the Pilates at 18:00
        assertTrue(AppDriver.waitFor(() -> schedule.classes.size() == 1 && rowAt(schedule, "18:00") == 0));
        return schedule;
    }

    Toolbar toolbar() {
        return main.findViewById(R.id.toolbar);
    }

    static void clickPopupItem(String title) {
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = findList(popup.getContentView());
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (title.equals(String.valueOf(((MenuItem) items.getAdapter().getItem(i)).getTitle()))) {
                items.performItemClick(items.getAdapter().getView(i, null, items), i, i);
                return;
            }
        }
        throw new AssertionError("no item " + title);
    }

    static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Presses OK on the confirm dialog that shows. */
    static void confirm() {
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void marksAttendanceAndCancelsAMembersBooking() throws Exception {
        CoursesFragment schedule = tomorrow(openSchedule());
        longPress(schedule.recyclerView, 0);
        assertTrue(toolbar().getMenu().performIdentifierAction(R.id.view_reservations, 0));
        assertTrue(AppDriver.waitFor(() -> screen() instanceof CourseReservationsFragment
                && ((CourseReservationsFragment) screen()).reservationsState != null
                && AppDriver.shown(((CourseReservationsFragment) screen()).reservationsState.listView)));
        CourseReservationsFragment page = (CourseReservationsFragment) screen();
        View row = page.reservationsState.listView.getChildAt(0);
        assertEquals(1, page.reservationsState.listView.getAdapter().getCount());
        assertEquals("Anna Ioannou", ((TextView) row.findViewById(R.id.reservation_name)).getText().toString());
        CheckBox attended = row.findViewById(R.id.reservation_attendance);
        assertFalse(attended.isChecked());
        attended.performClick();
        AppDriver.settle();

        // the row's menu opens the member's profile
        row.findViewById(R.id.menuButton).performClick();
        clickPopupItem("Profile");
        assertTrue(AppDriver.waitFor(() -> screen() instanceof ProfileFragment));
        ProfileFragment profile = (ProfileFragment) screen();
        assertTrue(AppDriver.waitFor(() -> !AppDriver.shown(profile.loadingLayout)));
        assertEquals("Anna", ((TextView) profile.requireView().findViewById(R.id.profile_name)).getText().toString());
        assertFalse(AppDriver.shown(profile.requireView().findViewById(R.id.profile_edit_button)));
        main.getOnBackPressedDispatcher().onBackPressed();
        // back on the list, loaded again: the backend holds the attendance
        assertTrue(AppDriver.waitFor(() -> screen() == page && page.reservationsState.listView != null
                && AppDriver.shown(page.reservationsState.listView) && page.reservationsState.listView.getChildCount() == 1));
        row = page.reservationsState.listView.getChildAt(0);
        assertTrue(((CheckBox) row.findViewById(R.id.reservation_attendance)).isChecked());

        // the row's menu cancels the booking after the confirmation; the list then loads again
        row.findViewById(R.id.menuButton).performClick();
        clickPopupItem("Cancel reservation");
        AppDriver.settle();
        confirm();
        assertTrue(AppDriver.waitFor(() -> page.reservationsState.reservations.isEmpty() && AppDriver.shown(page.reservationsState.emptyView)));
        AppDriver.settle();
        assertTrue(page.reservationsState.reservations.isEmpty());
    }

    @Test
    public void reservesAndWithdrawsForAMember() throws Exception {
        CoursesFragment schedule = tomorrow(openSchedule());
        tap(schedule.recyclerView, 0);
        assertTrue(AppDriver.waitFor(() -> screen() instanceof ReserveFragment));
        screen().requireView().findViewById(R.id.changeuser).performClick();
        assertTrue(AppDriver.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("dialog") != null
                && !((ReservationDialog) main.getSupportFragmentManager().findFragmentByTag("dialog")).members.isEmpty()));
        ReservationDialog dialog = (ReservationDialog) main.getSupportFragmentManager().findFragmentByTag("dialog");
        dialog.userSearch.setText("Nik");
        assertTrue(AppDriver.waitFor(() -> dialog.userAdapter.getCount() == 1));
        assertEquals("Nikos", dialog.userAdapter.getItem(0).firstName);
        dialog.userSearch.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertTrue(AppDriver.waitFor(() -> dialog.userDetailsLayout.findViewById(R.id.select_user_button_res) != null));
        assertEquals("Credits:10", text(dialog, R.id.select_user_credits));

        dialog.userDetailsLayout.findViewById(R.id.select_user_button_res).performClick();
        assertTrue(AppDriver.waitFor(() -> dialog.userDetailsLayout.findViewById(R.id.reserveResult) != null));
        assertEquals("The reservation was made", text(dialog, R.id.reserveResult));
        assertEquals("Credits:8", text(dialog, R.id.select_user_credits));

        dialog.userDetailsLayout.findViewById(R.id.select_user_button_res).performClick();
        assertTrue(AppDriver.waitFor(() -> "The cancellation was made".equals(text(dialog, R.id.reserveResult))));
        assertEquals("Credits:10", text(dialog, R.id.select_user_credits));
    }

    static String text(ReservationDialog dialog, int id) {
        TextView view = dialog.userDetailsLayout.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /** A tap on the schedule's row at the position. */
    static void tap(RecyclerView rows, int position) {
        View row = rows.getChildAt(position);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
