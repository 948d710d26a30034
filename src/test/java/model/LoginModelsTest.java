/*
 * Checks how the model classes read the server's login reply and how they survive being written to
 * and read from a Parcel, as happens when they travel between screens in a Bundle. LOGIN_REPLY is
 * parsed into UserProfile, AppSettings and CompanyInfo; other tests build ClassSession,
 * CreditPackage, NotificationLog and ReservationItem from JSON or by hand. roundTrip writes a
 * Bundle to a Parcel and reads it back, so each assertion compares the read copy with what was
 * written. The last test checks value equality of reservation rows as list merging relies on it.
 */
package model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs under Robolectric so Bundle and Parcel work in a plain JVM test.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginModelsTest {

    /** A getlogin.php reply as LoginActivity.parseLoginResponse reads it. */
    static final String LOGIN_REPLY = "{\"result\":\"success\","
            + "\"user\":{\"ID\":42,\"NAME\":\"Ann\",\"LNAME\":\"Lee\",\"EMAIL\":\"ann@example.org\",\"CREDITS\":-1,"
            + "\"IMG\":\"a.jpg\",\"BARCODE\":\"RT42\",\"NOTIFICATIONS\":3,\"TRAINER\":1,\"ADMIN\":0,\"CANRESERVE\":1,"
            + "\"CANADDCARDS\":1,\"SEARCHUSERS\":1,\"CANSEARCHUSERS\":0,\"token\":\"t0k/en+=\"},"
            + "\"business\":{\"NAME\":\"Studio\"},"
            + "\"settings\":{\"currency\":\"USD\",\"ads\":1,\"cards\":true,\"paypal_enabled\":true,\"stripe_enabled\":true,"
            + "\"bank_enabled\":false,\"paypal\":{\"enabled\":\"true\",\"sandbox\":true,\"clientid\":\"pp-1\"},"
            + "\"stripe\":{\"enabled\":true,\"publishable_key\":\"pk_test_1\"}}}";

    /**
     * The token is set from the same "user" object after fromJson, so the returned profile always
     * carries "t0k/en+=".
     */
    static UserProfile loginUser() throws Exception {
        JSONObject reply = new JSONObject(LOGIN_REPLY);
        UserProfile user = UserProfile.fromJson(reply.getJSONObject("user"));
        user.token = reply.getJSONObject("user").getString("token");
        return user;
    }

    @Test
    public void loginReplyFillsUserAndSettings() throws Exception {
        UserProfile user = loginUser();
        assertEquals(42, user.id);
        assertEquals("Ann", user.firstName);
        assertEquals("Lee", user.lastName);
        // A CREDITS of -1 is kept as -1, not clamped to zero.
        assertEquals(-1, user.credits);
        assertEquals("a.jpg", user.photo);
        assertEquals("RT42", user.barcode);
        assertEquals(3, user.notificationCount);
        // The 0/1 flags become booleans: TRAINER 1 gives true, ADMIN 0 false; SEARCHUSERS 1 sets
        // searchUsersEnabled while CANSEARCHUSERS 0 leaves searchUsersAllowed false.
        assertTrue(user.isTrainer);
        assertFalse(user.isAdmin);
        assertTrue(user.canReserve && user.canAddCards && user.searchUsersEnabled);
        assertFalse(user.searchUsersAllowed);
        assertEquals("t0k/en+=", user.token);

        AppSettings settings = AppSettings.fromJson(new JSONObject(LOGIN_REPLY).getJSONObject("settings"));
        assertEquals("USD", settings.currency);
        assertEquals(1, settings.showAds);
        assertTrue(settings.cardsEnabled && settings.paypalEnabled && settings.stripeEnabled);
        assertFalse(settings.bankEnabled);
        // The paypal block gives "enabled" as the string "true", yet the parsed flag is expected
        // true.
        assertTrue(settings.paypal.enabled && settings.paypal.sandbox);
        assertEquals("pp-1", settings.paypal.clientId);
        // The "stripe" block is read into paymentOption.
        assertEquals("pk_test_1", settings.paymentOption.publishableKey);
    }

    @Test
    public void settingsWithoutProvidersLeaveThemNull() throws Exception {
        // Settings with only "ads": the provider objects stay null, so code reading them must
        // check for null.
        AppSettings settings = AppSettings.fromJson(new JSONObject("{\"ads\":0}"));
        assertNull(settings.paypal);
        assertNull(settings.paymentOption);
        assertEquals(0, settings.showAds);
    }

    /** LoginActivity puts "user" and "settings" into the extras that MainActivity reads. */
    @Test
    public void userAndSettingsSurviveTheParcelBetweenScreens() throws Exception {
        UserProfile user = loginUser();
        // storedSession is not in the JSON; it is set here to prove the parcel carries it too.
        user.storedSession = "stored";
        AppSettings settings = AppSettings.fromJson(new JSONObject(LOGIN_REPLY).getJSONObject("settings"));
        Bundle extras = new Bundle();
        extras.putParcelable("user", user);
        extras.putParcelable("settings", settings);
        extras.putParcelable("company", CompanyInfo.fromJson(new JSONObject(LOGIN_REPLY).getJSONObject("business")));
        Bundle read = roundTrip(extras);
        assertEquals("Studio", ((CompanyInfo) read.getParcelable("company")).name);

        UserProfile back = read.getParcelable("user");
        // A parcel round trip creates new objects, so the read user must not be the same instance.
        assertNotSame(user, back);
        assertEquals(42, back.id);
        assertEquals("Ann", back.firstName);
        assertEquals(-1, back.credits);
        assertEquals("a.jpg", back.photo);
        assertEquals("t0k/en+=", back.token);
        assertEquals("RT42", back.barcode);
        assertEquals(3, back.notificationCount);
        assertEquals("stored", back.storedSession);
        assertTrue(back.isTrainer && back.canReserve && back.canAddCards && back.searchUsersEnabled);
        // canEditNotes was never set, so it must read back false.
        assertFalse(back.isAdmin || back.searchUsersAllowed || back.canEditNotes);

        AppSettings s = read.getParcelable("settings");
        assertEquals("USD", s.currency);
        assertEquals(1, s.showAds);
        assertTrue(s.cardsEnabled && s.paypalEnabled && s.stripeEnabled && !s.bankEnabled);
        assertEquals("pp-1", s.paypal.clientId);
        assertEquals("pk_test_1", s.paymentOption.publishableKey);
    }

    /** A class keeps its nested trainer and link, and the fields after them, across a parcel. */
    @Test
    public void classSessionParcelKeepsNestedAndTrailingFields() throws Exception {
        // TRAINERID becomes owner.id, ZOOMURL fills zoomInfo, SEATS becomes capacity and WAITSEATS
        // becomes waitListSize.
        ClassSession session = ClassSession.fromJson(new JSONObject("{\"ID\":7,\"NAME\":\"Yoga\",\"TRAINERID\":5,"
                + "\"TRAINER\":\"Bo\",\"SEATS\":20,\"FREESEATS\":4,\"WAITSEATS\":5,\"FREEWAITSEATS\":2,\"DAY\":1,"
                + "\"ZOOMURL\":\"https://meet.example/7\",\"HIDETRAINER\":1,\"EXERCISES\":1}"));
        Bundle args = new Bundle();
        args.putParcelable("class", session);
        ClassSession back = roundTrip(args).getParcelable("class");
        assertEquals(7, back.id);
        assertEquals("Yoga", back.name);
        assertEquals(5, back.owner.id);
        assertTrue(back.zoomInfo.zoomable);
        assertEquals("https://meet.example/7", back.zoomInfo.url);
        assertEquals("Bo", back.trainer);
        assertEquals(20, back.capacity);
        assertEquals(4, back.freeSeats);
        assertEquals(5, back.waitListSize);
        // A wait list size of 5 is expected to read back with hasWaitList true.
        assertTrue(back.hasWaitList);
        assertEquals(2, back.freeWaitSeats);
        // DAY 1 in the JSON is expected back as dayOfWeek 0.
        assertEquals(0, back.dayOfWeek);
        // active is not in the JSON but must read back true.
        assertTrue(back.hideTrainer && back.hasExercises && back.active);
    }

    /** The kinds that moved into ModelCreator read back what their models write. */
    @Test
    public void packageWithCoursesAndNotificationReadBack() throws Exception {
        CreditPackage packet = new CreditPackage();
        packet.id = 3;
        packet.credits = 10;
        packet.name = "Ten";
        packet.price = 49.5;
        // Raw ArrayList, so the course is cast when read back.
        packet.courses = new ArrayList(Arrays.asList(new Course("Yoga", 1, 60)));
        Notification notification = new Notification();
        notification.id = 9;
        notification.title = "Hi";
        // Parsed in the default time zone; the check below compares the same Date instant, so the
        // zone does not affect it.
        notification.sentAt = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2024-05-01 10:00:00");
        NotificationLog log = new NotificationLog();
        log.notification = notification;
        Bundle b = new Bundle();
        b.putParcelable("packet", packet);
        b.putParcelable("user-notification", log);
        Bundle read = roundTrip(b);

        CreditPackage p = read.getParcelable("packet");
        assertEquals(10, p.credits);
        assertEquals(49.5, p.price, 0);
        assertEquals("Yoga", ((Course) p.courses.get(0)).name);
        NotificationLog l = read.getParcelable("user-notification");
        // viewed was never set on the log, so it must come back null, not a default value.
        assertNull(l.viewed);
        assertEquals(notification.sentAt, l.notification.sentAt);
    }

    /** UiUpdateTask merges the server's rows into the shown list with contains and removeAll. */
    @Test
    public void reservationRowsMergeByValue() throws Exception {
        // Same ID, user, name, seat and attendance: the JSON row, with FIRSTNAME and LASTNAME
        // joined to "Ann Lee", must equal the hand-built one.
        ReservationItem shown = new ReservationItem(1, 42, "Ann Lee", 3, false);
        ReservationItem same = ReservationItem.fromJson(new JSONObject(
                "{\"ID\":1,\"USERID\":42,\"FIRSTNAME\":\"Ann\",\"LASTNAME\":\"Lee\",\"SEAT\":3,\"ATTENDANCE\":false}"));
        ReservationItem attended = new ReservationItem(1, 42, "Ann Lee", 3, true);
        List<ReservationItem> list = new ArrayList<>(Arrays.asList(shown));
        assertTrue(list.contains(same));
        assertEquals(shown.hashCode(), same.hashCode());
        // Only attendance differs, which is enough to make the rows unequal.
        assertFalse(list.contains(attended));
        // removeAll removes by equals, so the separately built row removes the shown one.
        list.removeAll(Arrays.asList(same));
        assertTrue(list.isEmpty());
    }

    static Bundle roundTrip(Bundle bundle) {
        Parcel parcel = Parcel.obtain();
        try {
            bundle.writeToParcel(parcel, 0);
            // Rewinds to the start; without this the read begins at the end of the written data.
            parcel.setDataPosition(0);
            Bundle read = parcel.readBundle(LoginModelsTest.class.getClassLoader());
            // The class loader is set on the read Bundle too, so getParcelable can find the model
            // classes when it unpacks them.
            read.setClassLoader(LoginModelsTest.class.getClassLoader());
            return read;
        } finally {
            // Recycled in finally, so the parcel is returned even if reading throws.
            parcel.recycle();
        }
    }
}
