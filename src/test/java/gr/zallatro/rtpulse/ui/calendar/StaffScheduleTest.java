/*
 * Staff actions on the schedule against a running local backend: class menus opened by a long
 * press, reservation and waiting list pages, booking for a member, and adding, editing, cancelling
 * and deleting classes. The main field holds the activity shared by the helpers. openSchedule logs
 * in as staff only when a test has not already set main, so a test that needs another user or a
 * rebuilt activity sets it first. Most tests chain helpers in a fixed order: openSchedule, then
 * tomorrow to fix a known day, then longPress to raise the class menu in the toolbar, then
 * reservationsPage, memberDialog or editPage. Several helpers count toasts before an action and
 * then wait for that count to grow, so an older toast never satisfies the check.
 */
package gr.zallatro.rtpulse.ui.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import gr.zallatro.anapnoi.AppDriver;
import gr.zallatro.anapnoi.R;
import app.reservations.ReservationsFragment;
import app.ui.UiUpdateTask;
import model.ClassSession;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Staff work on the schedule, run from the start as the staff user. */
@RunWith(RobolectricTestRunner.class)
public class StaffScheduleTest {
    /**
     * Null until openSchedule or a test sets it; every helper that reads the toolbar, fragment
     * manager or strings needs it.
     */
    androidx.fragment.app.FragmentActivity main;

    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
        // System properties are global to the JVM, so clearing this one stops a test's backend
        // data from carrying into the next test.
        System.clearProperty("backend.data");
    }

    /** The fragment the nav host shows. */
    Fragment screen() {
        return AppDriver.screen(main);
    }

    /** Logs in (as the staff user unless a test did) and opens the schedule from the drawer; waits for the day's classes. */
    CoursesFragment openSchedule() throws Exception {
        if (main == null) {
            // Skipped when a test has already set main, for example after logging in as the member
            // or building the activity itself.
            main = (androidx.fragment.app.FragmentActivity) AppDriver.login("staff@studio.test", "staff123");
        }
        AppDriver.tapDrawerRow(main, "nav_calendar");
        // The guard for a null classesLayout lets the wait poll safely while the drawer's
        // navigation is still swapping fragments; at least one loaded class is required.
        boolean shown = AppDriver.waitFor(() -> screen() instanceof CoursesFragment && ((CoursesFragment) screen()).classesLayout != null
                && AppDriver.shown(((CoursesFragment) screen()).classesLayout) && ((CoursesFragment) screen()).classes.size() > 0);
        AppDriver.settle();
        assertTrue(shown);
        return (CoursesFragment) screen();
    }

    /** A long press on the schedule's row at the position. */
    static void longPress(RecyclerView rows, int position) {
        // Takes the attached child at that index rather than looking up an adapter position.
        View row = rows.getChildAt(position);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The main looper is advanced a full second while the finger stays down, so the long-press
        // timeout fires before UP is sent.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of the class at the given time, or -1. */
    static int rowAt(CoursesFragment schedule, String time) {
        // Times compare as exact strings such as "18:00"; the first match is returned.
        for (int i = 0; i < schedule.classes.size(); i++) {
            if (time.equals(((ClassSession) schedule.classes.get(i)).time)) return i;
        }
        return -1;
    }

    /** Shows tomorrow, which has one class, the Pilates at 18:00. */
    CoursesFragment tomorrow(CoursesFragment schedule) throws Exception {
        // Later tests depend on this day holding exactly one class at row 0, so both facts are
        // asserted here.
        showDay(schedule, 1);
        assertEquals(0, rowAt(schedule, "18:00"));
        assertEquals(1, schedule.classes.size());
        return schedule;
    }

    Toolbar toolbar() {
        return main.findViewById(R.id.toolbar);
    }

    static void clickPopupItem(String title) {
        // The popup is the latest one the application shadow recorded, so the row's menu button
        // must have been clicked just before.
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = find(popup.getContentView(), ListView.class);
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (title.equals(String.valueOf(((MenuItem) items.getAdapter().getItem(i)).getTitle()))) {
                // The item view comes fresh from the adapter, with position and id both set to the
                // index, which is enough to fire the list's item click listener.
                items.performItemClick(items.getAdapter().getView(i, null, items), i, i);
                return;
            }
        }
        throw new AssertionError("no item " + title);
    }

    /**
     * Generic form of findSpinner: depth first, the first view of the type wins, and null means
     * none was found.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** From the class menu of the schedule's first row, the class's reservations page, loaded. */
    CourseReservationsFragment reservationsPage(CoursesFragment schedule) throws Exception {
        // The long press starts the class menu in the toolbar; performIdentifierAction returns
        // false if the item cannot be run, which fails the assert.
        longPress(schedule.recyclerView, 0);
        assertTrue(toolbar().getMenu().performIdentifierAction(R.id.view_reservations, 0));
        assertTrue(AppDriver.waitFor(() -> screen() instanceof CourseReservationsFragment
                && ((CourseReservationsFragment) screen()).reservationsTab != null
                && AppDriver.shown(((CourseReservationsFragment) screen()).reservationsTab.listView)));
        return (CourseReservationsFragment) screen();
    }

    /** The first row's class page, its dialog for booking a member, with "Nik" looked up. */
    ReservationDialog memberDialog(CoursesFragment schedule) throws Exception {
        // A short tap on the row opens the class page, where the change-user button brings up the
        // booking dialog.
        tap(schedule.recyclerView, 0);
        assertTrue(AppDriver.waitFor(() -> screen() instanceof ReserveFragment));
        screen().requireView().findViewById(R.id.changeuser).performClick();
        // The dialog is looked up by its "dialog" tag and used only once its member list has
        // loaded, since searching before then would match nothing.
        assertTrue(AppDriver.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("dialog") != null
                && !((ReservationDialog) main.getSupportFragmentManager().findFragmentByTag("dialog")).members.isEmpty()));
        ReservationDialog dialog = (ReservationDialog) main.getSupportFragmentManager().findFragmentByTag("dialog");
        // The search text leaves exactly one match, so item 0 is that member in the tests that use
        // this dialog.
        dialog.userSearch.setText("Nik");
        assertTrue(AppDriver.waitFor(() -> dialog.userAdapter.getCount() == 1));
        return dialog;
    }

    /** Presses OK on the confirm dialog that shows. */
    static void confirm() {
        // Fails unless a confirmation dialog is actually on screen, then presses its positive
        // button.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void marksAttendanceAndCancelsAMembersBooking() throws Exception {
        CoursesFragment schedule = tomorrow(openSchedule());
        CourseReservationsFragment page = reservationsPage(schedule);
        // Tomorrow's class has one booking, so the list's first child is that member's row.
        View row = page.reservationsTab.listView.getChildAt(0);
        assertEquals(1, page.reservationsTab.listView.getAdapter().getCount());
        assertEquals("Anna Ioannou", ((TextView) row.findViewById(R.id.reservation_name)).getText().toString());
        CheckBox attended = row.findViewById(R.id.reservation_attendance);
        assertFalse(attended.isChecked());
        // The tick goes to the backend; the reload after returning from the profile below checks
        // that it was kept.
        attended.performClick();
        AppDriver.settle();

        // the row's menu opens the member's profile
        row.findViewById(R.id.menuButton).performClick();
        clickPopupItem("Profile");
        assertTrue(AppDriver.waitFor(() -> screen() instanceof ProfileFragment));
        ProfileFragment profile = (ProfileFragment) screen();
        assertTrue(AppDriver.waitFor(() -> !AppDriver.shown(profile.loadingLayout)));
        assertEquals("Anna", ((TextView) profile.requireView().findViewById(R.id.profile_name)).getText().toString());
        // The edit button stays hidden on a profile opened from this page.
        assertFalse(AppDriver.shown(profile.requireView().findViewById(R.id.profile_edit_button)));
        main.getOnBackPressedDispatcher().onBackPressed();
        // back on the list, loaded again: the backend holds the attendance
        assertTrue(AppDriver.waitFor(() -> screen() == page && page.reservationsTab.listView != null
                && AppDriver.shown(page.reservationsTab.listView) && page.reservationsTab.listView.getChildCount() == 1));
        row = page.reservationsTab.listView.getChildAt(0);
        // The row is fetched again because the earlier view belonged to the list before the
        // reload.
        assertTrue(((CheckBox) row.findViewById(R.id.reservation_attendance)).isChecked());

        // the row's menu cancels the booking after the confirmation; the list then loads again
        row.findViewById(R.id.menuButton).performClick();
        clickPopupItem("Cancel reservation");
        AppDriver.settle();
        confirm();
        // After confirming, the booking is gone from both the data and the view; settling and
        // checking again shows it does not come back.
        assertTrue(AppDriver.waitFor(() -> page.reservationsTab.reservations.isEmpty() && AppDriver.shown(page.reservationsTab.emptyView)));
        AppDriver.settle();
        assertTrue(page.reservationsTab.reservations.isEmpty());
    }

    @Test
    public void theReservationsPageReportsWhatTheServerRefusesOrCannotGet() throws Exception {
        CoursesFragment schedule = tomorrow(openSchedule());
        CourseReservationsFragment page = reservationsPage(schedule);
        CheckBox attended = page.reservationsTab.listView.getChildAt(0).findViewById(R.id.reservation_attendance);
        String notSaved = main.getString(R.string.could_not_attendance);

        // Anna gives up her seat meanwhile, so the server refuses the tick
        ScheduleTest.annaGivesUpHerSeatTomorrow();
        // Counted after the withdrawal so that only the toast caused by this click counts.
        int toasts = ShadowToast.shownToastCount();
        attended.performClick();
        assertTrue(AppDriver.waitFor(() -> ShadowToast.shownToastCount() > toasts));
        assertEquals(notSaved, ShadowToast.getTextOfLatestToast());

        // with the server down
        int before = ShadowToast.shownToastCount();
        // The same checkbox is clicked with no server at all, and the test expects the same
        // attendance message as for a refusal.
        BackendServer.stop();
        attended.performClick();
        assertTrue(AppDriver.waitFor(() -> ShadowToast.shownToastCount() > before));
        assertEquals(notSaved, ShadowToast.getTextOfLatestToast());

        // a refresh of the list (as after a cancel) keeps the booking shown and says it failed
        ReservationsFragment list = page.reservationsTab;
        int shown = ShadowToast.shownToastCount();
        // Request kind 1 reloads the list with the server down: the error toast shows, and the one
        // booking already loaded stays in the list and on screen.
        new UiUpdateTask(list, 1).execute(null);
        assertTrue(AppDriver.waitFor(() -> ShadowToast.shownToastCount() > shown));
        assertEquals(main.getString(R.string.unknown_error_not), ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.reservations.size());
        assertTrue(AppDriver.shown(list.listView));
    }

    @Test
    public void afterTheScreenIsRecreatedTheScheduleStillOpensTheClassForm() throws Exception {
        android.app.Activity login = AppDriver.launch();
        AppDriver.typeLogin(login, "staff@studio.test", "staff123");
        assertTrue(AppDriver.waitFor(() -> AppDriver.startedActivity(login) != null));
        // The activity is built from the intent the login screen started, so it receives the same
        // extras a real launch would.
        org.robolectric.android.controller.ActivityController<gr.zallatro.rtpulse.MainActivity> controller =
                org.robolectric.Robolectric.buildActivity(gr.zallatro.rtpulse.MainActivity.class, AppDriver.startedActivity(login)).setup();
        main = controller.get();
        // main is already set, so openSchedule only navigates and does not log in again.
        openSchedule();
        // e.g. a rotation: the activity and the schedule are made again from saved state
        main = controller.recreate().get();
        assertTrue(AppDriver.waitFor(() -> screen() instanceof CoursesFragment && AppDriver.shown(((CoursesFragment) screen()).classesLayout)));
        CoursesFragment schedule = (CoursesFragment) screen();
        // The rebuilt fragment's menu handler must be registered with the rebuilt activity; if it
        // were not, the fab below would have no way to open the class form.
        assertTrue(((gr.zallatro.rtpulse.MainActivity) main).menuProviders.contains(schedule.menuHandler));
        schedule.requireView().findViewById(R.id.new_class_fab).performClick();
        editPage();
    }

    @Test
    public void checkingAMembersBookingWithTheServerDownSaysSo() throws Exception {
        CoursesFragment schedule = tomorrow(openSchedule());
        ReservationDialog dialog = memberDialog(schedule);
        // Stopped only after the dialog has found its member, so the failure hits the member's
        // details request and not the search.
        BackendServer.stop();
        // Called straight on the listener with position 0 and no views, as the first suggestion
        // would be picked.
        dialog.userSearch.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertTrue(AppDriver.waitFor(() -> dialog.userDetailsLayout.getChildCount() == 1
                && dialog.userDetailsLayout.getChildAt(0) instanceof TextView));
        assertEquals(main.getString(R.string.unknown_error_not), ((TextView) dialog.userDetailsLayout.getChildAt(0)).getText().toString());
        // On failure the details area holds only the error text, and the reserve button is absent.
        assertTrue(dialog.userDetailsLayout.findViewById(R.id.select_user_button_res) == null);
    }

    @Test
    public void theWaitingListTabListsTheMembersWaiting() throws Exception {
        // Nikos waits for tomorrow's Pilates: Anna has seat 1 of 2, seat 3 is the waiting list's
        AppDriver.startBackend("\"reservations\": [", "\"reservations\": [{\"ID\": 9, \"USERID\": 2, \"SCHEDULEID\": 2, \"OFFSET\": 1,"
                + " \"SEAT\": 3, \"CREDITS\": 2, \"TYPE\": 1, \"ATTENDANCE\": false, \"COMMENTS\": \"\"},");
        // The extra reservation sits on seat 3 of a 2-seat class, so it belongs to the waiting
        // list and not to the bookings.
        CoursesFragment schedule = tomorrow(openSchedule());
        longPress(schedule.recyclerView, 0);
        assertTrue(toolbar().getMenu().performIdentifierAction(R.id.view_reservations, 0));
        assertTrue(AppDriver.waitFor(() -> screen() instanceof CourseReservationsFragment
                && ((CourseReservationsFragment) screen()).reservationsTab != null));
        CourseReservationsFragment page = (CourseReservationsFragment) screen();
        // Switches to the second tab without animation; that tab's fragment and list appear later,
        // hence the wait that follows.
        page.pager.setCurrentItem(1, false);
        assertTrue(AppDriver.waitFor(() -> page.waitlistTab != null && page.waitlistTab.listView != null && AppDriver.shown(page.waitlistTab.listView)));
        assertEquals(1, page.waitlistTab.listView.getAdapter().getCount());
        // The row is built straight from the adapter, so its text can be checked whether or not
        // the list has laid it out.
        View row = page.waitlistTab.listView.getAdapter().getView(0, null, page.waitlistTab.listView);
        assertEquals("Nikos Georgiou", ((TextView) row.findViewById(R.id.reservation_name)).getText().toString());
        // The waiting entry does not count as a booking: the reservations tab still holds only the
        // one seat.
        assertEquals(1, page.reservationsTab.reservations.size());
    }

    @Test
    public void reservesAndWithdrawsForAMember() throws Exception {
        CoursesFragment schedule = tomorrow(openSchedule());
        ReservationDialog dialog = memberDialog(schedule);
        assertEquals("Nikos", dialog.userAdapter.getItem(0).firstName);
        dialog.userSearch.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertTrue(AppDriver.waitFor(() -> dialog.userDetailsLayout.findViewById(R.id.select_user_button_res) != null));
        // Credits start at 10. Booking the class costs 2, giving 8, and withdrawing returns them,
        // giving 10 again.
        assertEquals("Credits:10", text(dialog, R.id.select_user_credits));

        dialog.userDetailsLayout.findViewById(R.id.select_user_button_res).performClick();
        assertTrue(AppDriver.waitFor(() -> dialog.userDetailsLayout.findViewById(R.id.reserveResult) != null));
        assertEquals("The reservation was made", text(dialog, R.id.reserveResult));
        assertEquals("Credits:8", text(dialog, R.id.select_user_credits));

        // The same button now withdraws, since the member holds a booking.
        dialog.userDetailsLayout.findViewById(R.id.select_user_button_res).performClick();
        // text returns null until the result view exists, so equals is called on the literal and
        // the wait cannot throw while it polls.
        assertTrue(AppDriver.waitFor(() -> "The cancellation was made".equals(text(dialog, R.id.reserveResult))));
        assertEquals("Credits:10", text(dialog, R.id.select_user_credits));
    }

    /** Shows the day that many days from today, as a tap on it in the calendar does, and waits for its classes. */
    static void showDay(CoursesFragment schedule, int days) throws Exception {
        // Calls the calendar's selection callback directly, so any date works without paging the
        // calendar.
        schedule.onDateSelected(schedule.calendarView, CalendarDay.from(java.time.LocalDate.now().plusDays(days)), true);
        assertTrue(AppDriver.waitFor(() -> AppDriver.shown(schedule.classesLayout)));
    }

    /** Waits for the class form with its trainers and class types loaded. */
    EditClassFragment editPage() throws Exception {
        // Both spinners must be filled from the backend and the top layout shown before a test
        // reads or sets the form.
        assertTrue(AppDriver.waitFor(() -> screen() instanceof EditClassFragment && ((EditClassFragment) screen()).classSpinner.getCount() > 0
                && ((EditClassFragment) screen()).trainerSpinner.getCount() > 0 && AppDriver.shown(((EditClassFragment) screen()).topLayout)));
        return (EditClassFragment) screen();
    }

    /** Saves the class form and waits for its answer. */
    static void save(EditClassFragment edit) throws Exception {
        // The toast count is taken before the click, so only the save's own answer ends the wait.
        int toasts = ShadowToast.shownToastCount();
        edit.requireView().findViewById(R.id.class_save_button).performClick();
        assertTrue(AppDriver.waitFor(() -> ShadowToast.shownToastCount() > toasts));
        assertEquals("The class was saved", ShadowToast.getTextOfLatestToast());
    }

    /** Saves the class form, waits for its answer and goes back to the schedule. */
    CoursesFragment saveAndGoBack(EditClassFragment edit) throws Exception {
        save(edit);
        // Back returns from the form to the schedule, and the wait lasts until its classes are
        // shown again.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(AppDriver.waitFor(() -> screen() instanceof CoursesFragment && AppDriver.shown(((CoursesFragment) screen()).classesLayout)));
        return (CoursesFragment) screen();
    }

    static int[] place(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Top and bottom in window coordinates, e.g. a view at y 300 and 48 pixels tall gives
        // {300, 348}.
        return new int[] {at[1], at[1] + view.getHeight()};
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void buttonsSitBelowTheToggleAndTheMonthKeepsRoomForTheClasses() throws Exception {
        // a phone's screen; ads are off in the backend data; the staff has both buttons
        CoursesFragment schedule = openSchedule();
        int[] toggle = place(schedule.requireView().findViewById(R.id.monthView));
        int[] filter = place(schedule.filterButton), add = place(schedule.requireView().findViewById(R.id.new_class_fab));
        // Both buttons must have a real height, otherwise the order checks below would hold
        // trivially.
        assertTrue(filter[1] > filter[0] && add[1] > add[0]);
        // The filter button starts below the toggle's bottom and ends at or above the add button's
        // top, so the three never overlap.
        assertTrue(filter[0] > toggle[1] && filter[1] <= add[0]);

        schedule.requireView().findViewById(R.id.monthView).performClick();
        showDay(schedule, 1);
        AppDriver.settle();
        assertEquals(1, schedule.classes.size());
        // In month view the calendar is taller, and a positive list height shows the class still
        // has room on screen.
        assertTrue(schedule.recyclerView.getHeight() > 0);
    }

    @Test
    public void addsAClassThatThenShowsOnItsDay() throws Exception {
        CoursesFragment schedule = openSchedule();
        schedule.requireView().findViewById(R.id.new_class_fab).performClick();
        EditClassFragment edit = editPage();
        // The form preselects the first class type and the first trainer, and the test keeps both.
        assertEquals("Yoga 60'", edit.classSpinner.getItemAtPosition(0).toString());
        assertEquals("Eleni Papadaki", edit.trainerSpinner.getItemAtPosition(0).toString());
        java.time.LocalDate day = java.time.LocalDate.now().plusDays(2);
        // DatePicker months start at 0, so March (month value 3) is passed as 2.
        edit.datePicker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // inside the hours the schedule's filter starts with (getfilters.php: first start to last end)
        edit.timePicker.setHour(12);
        edit.timePicker.setMinute(15);
        edit.seatsInput.setText("5");
        save(edit);
        // the form now holds the added class: saving again edits it
        edit.seatsInput.setText("6");
        // If the second save made a new class instead of editing, the day would hold three
        // classes, not the two asserted below.
        schedule = saveAndGoBack(edit);

        showDay(schedule, 2);
        assertEquals(2, schedule.classes.size());
        ClassSession added = (ClassSession) schedule.classes.get(rowAt(schedule, "12:15"));
        assertEquals("Yoga", added.name);
        assertEquals(6, added.capacity);
        // not weekly: a week later the day holds its one class again
        showDay(schedule, 9);
        // The day a week later lacks 12:15, so the added class was created for its one date only.
        assertEquals(-1, rowAt(schedule, "12:15"));
    }

    @Test
    public void editsAClassFromTheClassMenu() throws Exception {
        CoursesFragment schedule = tomorrow(openSchedule());
        longPress(schedule.recyclerView, 0);
        // The edit form opens with the class's current values: type, seats and start hour.
        assertTrue(toolbar().getMenu().performIdentifierAction(R.id.edit_class, 0));
        EditClassFragment edit = editPage();
        assertEquals("Pilates 50'", edit.classSpinner.getSelectedItem().toString());
        assertEquals("2", edit.seatsInput.getText().toString());
        assertEquals(18, (int) edit.timePicker.getHour());
        edit.timePicker.setMinute(30);
        edit.seatsInput.setText("3");
        schedule = saveAndGoBack(edit);

        showDay(schedule, 1);
        assertEquals(1, schedule.classes.size());
        ClassSession edited = (ClassSession) schedule.classes.get(0);
        assertEquals("18:30", edited.time);
        assertEquals(3, edited.capacity);
        // The existing booking survives the edit, so editing a class keeps its reservations.
        assertEquals(1, edited.reservedCount);
    }

    @Test
    public void cancelsAClassFromTheClassMenu() throws Exception {
        CoursesFragment schedule = tomorrow(openSchedule());
        longPress(schedule.recyclerView, 0);
        Menu menu = toolbar().getMenu();
        // A staff user sees all four class actions; aMemberMayNotAddOrChangeClasses checks that
        // the same items are hidden for a member.
        for (int id : new int[] {R.id.view_reservations, R.id.edit_class, R.id.cancel_class, R.id.delete_class}) {
            assertTrue(menu.findItem(id).isVisible());
        }
        assertTrue(menu.performIdentifierAction(R.id.cancel_class, 0));
        AppDriver.settle();
        // loaded again, the class shows cancelled and Anna's booking is gone
        showDay(schedule, 1);
        ClassSession cancelled = (ClassSession) schedule.classes.get(0);
        assertFalse(cancelled.active);
        assertEquals(0, cancelled.reservedCount);
        // the next week's class stays
        showDay(schedule, 8);
        // Only the chosen date is cancelled; the same time a week later is still active.
        assertTrue(((ClassSession) schedule.classes.get(rowAt(schedule, "18:00"))).active);
    }

    @Test
    public void cancellingOrSavingAClassWithTheServerDownSaysSo() throws Exception {
        CoursesFragment schedule = tomorrow(openSchedule());
        // The long press comes before the server stops, so the class menu already exists in the
        // toolbar.
        longPress(schedule.recyclerView, 0);
        BackendServer.stop();
        int toasts = ShadowToast.shownToastCount();
        assertTrue(toolbar().getMenu().performIdentifierAction(R.id.cancel_class, 0));
        assertTrue(AppDriver.waitFor(() -> ShadowToast.shownToastCount() > toasts));
        assertEquals(main.getString(R.string.unknown_error_not), ShadowToast.getTextOfLatestToast());

        // the class form, then a save that cannot reach the server
        assertTrue(toolbar().getMenu().performIdentifierAction(R.id.edit_class, 0));
        // Only the top layout is awaited, because the spinners cannot fill while the server is
        // down.
        assertTrue(AppDriver.waitFor(() -> screen() instanceof EditClassFragment && AppDriver.shown(((EditClassFragment) screen()).topLayout)));
        int before = ShadowToast.shownToastCount();
        screen().requireView().findViewById(R.id.class_save_button).performClick();
        assertTrue(AppDriver.waitFor(() -> ShadowToast.shownToastCount() > before));
        assertEquals(main.getString(R.string.unknown_error_not), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deletesOneDateOrTheRepeatsFromTheClassMenu() throws Exception {
        CoursesFragment schedule = tomorrow(openSchedule());
        longPress(schedule.recyclerView, 0);
        assertTrue(toolbar().getMenu().performIdentifierAction(R.id.delete_class, 0));
        AppDriver.settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The confirmation names the class in its message.
        assertEquals("Delete the class Pilates", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        confirm();
        AppDriver.settle();
        // The schedule empties right after the delete; the reload below confirms the backend
        // removed it.
        assertTrue(AppDriver.shown(schedule.emptyText));
        showDay(schedule, 1);
        assertTrue(schedule.classes.isEmpty());
        showDay(schedule, 8);
        assertEquals(0, rowAt(schedule, "18:00"));

        // with its box ticked, the later repeats go too
        longPress(schedule.recyclerView, 0);
        assertTrue(toolbar().getMenu().performIdentifierAction(R.id.delete_class, 0));
        AppDriver.settle();
        // The dialog's only checkbox widens the delete to the later repeats, so two weeks out is
        // empty as well.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), CheckBox.class).performClick();
        confirm();
        AppDriver.settle();
        showDay(schedule, 15);
        assertTrue(schedule.classes.isEmpty());
    }

    @Test
    public void aMemberMayNotAddOrChangeClasses() throws Exception {
        // Set before openSchedule so the schedule opens as the member rather than as staff.
        main = (androidx.fragment.app.FragmentActivity) AppDriver.login("member@studio.test", "member123");
        CoursesFragment schedule = tomorrow(openSchedule());
        assertFalse(AppDriver.shown(schedule.requireView().findViewById(R.id.new_class_fab)));
        longPress(schedule.recyclerView, 0);
        Menu menu = toolbar().getMenu();
        for (int id : new int[] {R.id.view_reservations, R.id.edit_class, R.id.cancel_class, R.id.delete_class}) {
            assertFalse(menu.findItem(id).isVisible());
        }
    }

    static String text(ReservationDialog dialog, int id) {
        TextView view = dialog.userDetailsLayout.findViewById(id);
        // Null while the view is absent, which lets waits poll for a result view that has not been
        // added yet.
        return view == null ? null : view.getText().toString();
    }

    /** A tap on the schedule's row at the position. */
    static void tap(RecyclerView rows, int position) {
        View row = rows.getChildAt(position);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // UP 50 ms after DOWN makes a short tap, well below the one-second press in longPress.
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
