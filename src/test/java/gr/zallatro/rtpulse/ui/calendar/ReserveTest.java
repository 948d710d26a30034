/*
 * Tests the page of one class in the schedule: its details, reserving and withdrawing through the
 * same button, the waiting list, refusals, a full class, and the exercises and link buttons. Each
 * test starts the backend itself, some with a pair of strings that alter the seeded class data
 * before the server starts. open logs in, picks a day counted from today and opens that day's
 * first class. reserve presses the button, confirms the dialog and waits for the page to show
 * again, so every check after it reads the page as the server's answer left it.
 */
package gr.zallatro.rtpulse.ui.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;
import backend.BackendServer;
import gr.zallatro.anapnoi.AppDriver;
import gr.zallatro.anapnoi.R;
import gr.zallatro.rtpulse.MainActivity;
import gr.zallatro.rtpulse.ui.calendar.exercises.CourseExercisesFragment;
import java.time.LocalDate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A class's page: its details, reserve, withdraw, waiting list, refusals, exercises and link. */
@RunWith(RobolectricTestRunner.class)
public class ReserveTest {

    /**
     * Set by open and read afterwards for the credits view and for the intents started from the
     * page.
     */
    Activity main;

    @After
    public void tearDown() {
        BackendServer.stop();
        // The backend.data property is cleared as well as the server stopped, so data altered for
        // one test is not there for the next.
        System.clearProperty("backend.data");
    }

    /** Logs in, picks the day and taps its first class. */
    ReserveFragment open(String email, String password, int days) throws Exception {
        main = AppDriver.login(email, password);
        CoursesFragment schedule = (CoursesFragment) AppDriver.screen(main);
        // The day is picked only once the class list is showing.
        AppDriver.waitFor(() -> AppDriver.shown(schedule.classesLayout));
        // days counts from today: 1 is tomorrow's schedule.
        ScheduleTest.pickDay(schedule, LocalDate.now().plusDays(days));
        ScheduleTest.tapRow(schedule.recyclerView, 0);
        AppDriver.settle();
        return (ReserveFragment) AppDriver.screen(main);
    }

    /** Presses the reserve button, confirms, and waits for the server's answer. */
    static void reserve(ReserveFragment page) throws Exception {
        page.reserveButton.performClick();
        // Running the main looper's queued work makes the confirmation dialog exist before it is
        // fetched.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the looper again lets the confirm handler start the request. The wait then ends
        // when the main layout shows again.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AppDriver.waitFor(() -> AppDriver.shown(page.mainLayout));
    }

    static String text(ReserveFragment page, int id) {
        return ((TextView) page.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void reservingTakesASeatAndCreditsAndWithdrawingGivesThemBack() throws Exception {
        AppDriver.startBackend();
        ReserveFragment page = open("member@studio.test", "member123", 1);
        assertEquals("Pilates", text(page, R.id.className));
        assertEquals("Trainer: Eleni Papadaki", text(page, R.id.trainer));
        assertEquals("1", text(page, R.id.freeSeatsNo));
        assertEquals("Credits: 10", text(page, R.id.credits));
        // Anna holds seat 1: the member would get seat 2
        assertEquals("Seat 2", text(page, R.id.seat));

        // Pilates costs 2 credits: the credits go from 10 to 8 and the free seats from 1 to 0.
        reserve(page);
        assertEquals("0", text(page, R.id.freeSeatsNo));
        assertEquals("Credits: 8", text(page, R.id.credits));
        assertEquals("Seat 2", text(page, R.id.seat));
        assertEquals("8", ((MainActivity) main).creditsView.getText().toString());

        // Pressed a second time, the button withdraws: the seat comes back and the credits go from
        // 8 to 10.
        reserve(page);
        assertEquals("1", text(page, R.id.freeSeatsNo));
        assertEquals("Credits: 10", text(page, R.id.credits));
        assertEquals("10", ((MainActivity) main).creditsView.getText().toString());

        // back on the schedule, the class is loaded again from the server
        page.requireView().findViewById(R.id.returnButton).performClick();
        AppDriver.settle();
        CoursesFragment schedule = (CoursesFragment) AppDriver.screen(main);
        AppDriver.waitFor(() -> AppDriver.shown(schedule.classesLayout));
        // The schedule's first class shows 1 free seat again, as reloaded from the server.
        assertEquals(1, ((model.ClassSession) schedule.classes.get(0)).freeSeats);
    }

    @Test
    public void aClassWithSeatsTakenPutsTheMemberOnTheWaitingList() throws Exception {
        // The session's seats go from 2 to 1, and that one seat is already held, so the member can
        // only join the waiting list.
        AppDriver.startBackend("\"ID\": 2, \"CLASSID\": 2, \"OFFSET\": -6, \"TIME\": \"18:00\", \"SEATS\": 2",
                "\"ID\": 2, \"CLASSID\": 2, \"OFFSET\": -6, \"TIME\": \"18:00\", \"SEATS\": 1");
        ReserveFragment page = open("member@studio.test", "member123", 1);
        reserve(page);
        // A place on the waiting list still costs the 2 credits, 10 becoming 8.
        assertEquals("Waiting list: 1", text(page, R.id.seat));
        assertEquals("0", text(page, R.id.waitListNo));
        assertEquals("Credits: 8", text(page, R.id.credits));
    }

    @Test
    public void aRefusalShowsTheServersMessageAndChangesNothing() throws Exception {
        AppDriver.startBackend();
        // day +4: Pilates, 2 credits; Anna has 1
        ReserveFragment page = open("anna@studio.test", "anna123", 4);
        assertEquals("Pilates", text(page, R.id.className));
        // The free-seat text is kept so the check after the refusal can prove nothing changed.
        String seats = text(page, R.id.freeSeatsNo);
        reserve(page);
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error instanceof android.app.AlertDialog && error.isShowing());
        assertEquals("Not enough credits for this class.", shadowOf((android.app.AlertDialog) error).getMessage().toString());
        assertEquals(seats, text(page, R.id.freeSeatsNo));
        assertEquals("Credits: 1", text(page, R.id.credits));
        // The button still offers to reserve, since the refused reservation was never made.
        assertEquals(page.getString(R.string.reserve_button), page.reserveButton.getText().toString());
    }

    @Test
    public void aFullClassCannotBeReserved() throws Exception {
        // One seat and no waiting places leave the member nothing to take.
        AppDriver.startBackend("\"SEATS\": 2, \"WAITSEATS\": 1", "\"SEATS\": 1, \"WAITSEATS\": 0");
        ReserveFragment page = open("member@studio.test", "member123", 1);
        assertFalse(page.reserveButton.isEnabled());
        assertEquals(page.getString(R.string.no_more_seats), text(page, R.id.hasReservedLabel));
        // no seat is left to offer
        assertFalse(AppDriver.shown(page.requireView().findViewById(R.id.seat)));
    }

    @Test
    public void withdrawingFromAFullClassLetsTheMemberReserveAgain() throws Exception {
        // tomorrow's Pilates is full: Anna, the member, and the staff user on the waiting list
        AppDriver.startBackend("\"reservations\": [", "\"reservations\": ["
                + "{\"ID\": 8, \"USERID\": 2, \"SCHEDULEID\": 2, \"OFFSET\": 1, \"SEAT\": 2, \"CREDITS\": 2, \"TYPE\": 1, \"ATTENDANCE\": false, \"COMMENTS\": \"\"},"
                + "{\"ID\": 9, \"USERID\": 1, \"SCHEDULEID\": 2, \"OFFSET\": 1, \"SEAT\": 3, \"CREDITS\": 2, \"TYPE\": 1, \"ATTENDANCE\": false, \"COMMENTS\": \"\"},");
        ReserveFragment page = open("member@studio.test", "member123", 1);
        // In this data the member already holds a seat in the class, so the page opens as
        // reserved.
        assertEquals(page.getString(R.string.class_reserved), text(page, R.id.hasReservedLabel));
        // Withdrawing returns the 2 credits: 10 becomes 12.
        reserve(page);
        assertEquals("Credits: 12", text(page, R.id.credits));
        assertEquals(page.getString(R.string.reserve_button), page.reserveButton.getText().toString());
        // The seat freed by the withdrawal lets the button offer reserving again, even though the
        // class was full.
        assertTrue(page.reserveButton.isEnabled());
        // Reserving again costs the 2 credits, so 12 becomes 10.
        reserve(page);
        assertEquals("Credits: 10", text(page, R.id.credits));
    }

    @Test
    public void theExercisesAndTheLinkOfAClassOpen() throws Exception {
        // A class link is added next to the duration, so the link button has an address to open.
        AppDriver.startBackend("\"DURATION\": 60,", "\"DURATION\": 60, \"ZOOMURL\": \"https://localhost:8443/live/yoga\",");
        ReserveFragment page = open("member@studio.test", "member123", 3);
        page.requireView().findViewById(R.id.zoomButton).performClick();
        // The link opens as an ACTION_VIEW intent carrying the class's address as data.
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://localhost:8443/live/yoga", link.getDataString());

        page.requireView().findViewById(R.id.exercisesButton).performClick();
        AppDriver.settle();
        CourseExercisesFragment exercises = (CourseExercisesFragment) AppDriver.screen(main);
        // The exercise set is read only after its scroll layout shows.
        AppDriver.waitFor(() -> AppDriver.shown(exercises.scrollLayout));
        assertEquals("Morning flow", exercises.exerciseSetTitle.getText().toString());
        assertEquals(2, exercises.exerciseListView.getAdapter().getCount());
        // Row 1 is built straight from the adapter, with no view to reuse.
        android.view.View row = exercises.exerciseListView.getAdapter().getView(1, null, exercises.exerciseListView);
        assertEquals("Plank", ((TextView) row.findViewById(R.id.exercise_name)).getText().toString());
        // This row has no description layout, so findViewById returns null.
        assertEquals(null, row.findViewById(R.id.exercises_description_layout));
    }
}
