/*
 * End-to-end login tests against a BackendServer that is started before each test and stopped
 * after it. They cover a typed login, refused credentials, a server that is down, and a stored
 * session that logs in on launch. The checks cover the drawer rows chosen from the user's rights
 * and the settings, the start screen, the credits text, ad visibility, the push token reaching the
 * server, and logout clearing the stored session. AppDriver launches activities, types
 * credentials, taps drawer rows and waits for background work to finish.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import androidx.core.view.GravityCompat;
import gr.zallatro.anapnoi.AppDriver;
import gr.zallatro.anapnoi.R;
import gr.zallatro.rtpulse.MainActivity;
import gr.zallatro.rtpulse.ui.calendar.CoursesFragment;
import gr.zallatro.rtpulse.ui.login.LoginActivity;
import gr.zallatro.rtpulse.ui.profile.ProfileFragment;
import gr.zallatro.rtpulse.ui.users.SearchUsersFragment;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Logging in (typed or from the stored session), the push token, and the main screen's drawer. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
    }

    @After
    public void tearDown() {
        // The server-down test stops the server itself, so this stop also runs on an already
        // stopped server.
        BackendServer.stop();
    }

    /**
     * Collects each drawer row's key in menu order, so the string comparisons check order as well
     * as presence.
     */
    static String[] rows(MainActivity main) {
        String[] keys = new String[main.menuItems.length];
        for (int i = 0; i < keys.length; i++) keys[i] = main.menuItems[i].key;
        return keys;
    }

    @Test
    public void typedLoginOpensTheMemberScheduleWithDrawer() throws Exception {
        MainActivity main = (MainActivity) AppDriver.login("member@studio.test", "member123");
        assertEquals("Nikos Georgiou", main.userNameView.getText().toString());
        assertEquals("10", main.creditsView.getText().toString());
        assertNotNull(main.company);
        // no users row without the right; the cards row because settings enable cards
        assertEquals("[nav_calendar, nav_profile, nav_my_reservations, nav_subscriptions, nav_barcode, nav_my_cards, logout]",
                java.util.Arrays.toString(rows(main)));
        CoursesFragment schedule = (CoursesFragment) AppDriver.screen(main);
        // With the default settings the ad view is hidden. The stored-session test turns ads on
        // and sees it shown.
        assertEquals(View.GONE, schedule.getView().findViewById(R.id.adView).getVisibility());

        AppDriver.tapDrawerRow(main, "nav_profile");
        AppDriver.settle();
        assertTrue(AppDriver.screen(main) instanceof ProfileFragment);
        // back closes an open drawer before it leaves the screen
        main.drawerLayout.openDrawer(GravityCompat.START, false);
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        // The first back press only closes the open drawer, so the profile screen stays.
        main.getOnBackPressedDispatcher().onBackPressed();
        AppDriver.settle();
        assertTrue(AppDriver.screen(main) instanceof ProfileFragment);
        // (Robolectric draws no frames, so the drawer's closing slide is ended here)
        main.drawerLayout.closeDrawer(GravityCompat.START, false);
        // With the drawer closed, back returns to the schedule, which shows that the profile was
        // opened on top of it.
        main.getOnBackPressedDispatcher().onBackPressed();
        AppDriver.settle();
        assertTrue(AppDriver.screen(main) instanceof CoursesFragment);
    }

    @Test
    public void refusedLoginShowsTheServerMessageAndTheForm() throws Exception {
        Activity login = AppDriver.launch();
        AppDriver.typeLogin(login, "member@studio.test", "wrong");
        // The dialog appears only after the server replies, so the test waits for it instead of
        // checking at once.
        assertTrue(AppDriver.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        // No activity was started, so the user stays on the login form.
        assertNull(AppDriver.startedActivity(login));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Wrong email or password.", shadowOf(dialog).getMessage().toString());
        assertTrue(AppDriver.shown(login.findViewById(R.id.emaltext)));
        assertTrue(AppDriver.shown(login.findViewById(R.id.passwordText)));
    }

    @Test
    public void loginWithTheServerDownShowsAnErrorAndStoresNoSession() throws Exception {
        // The server is stopped before launch, so the login request cannot succeed and the generic
        // unknown-error text is shown instead of a server message.
        BackendServer.stop();
        LoginActivity login = (LoginActivity) AppDriver.launch();
        AppDriver.typeLogin(login, "member@studio.test", "member123");
        assertTrue(AppDriver.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        assertNull(AppDriver.startedActivity(login));
        assertEquals(login.getString(R.string.unknown_error_not), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(AppDriver.shown(login.findViewById(R.id.emaltext)));
        // No session is stored under the prefs key after a failed login.
        assertFalse(login.prefs.preferences.contains(login.prefsName));
    }

    @Test
    public void storedSessionLogsInSendsThePushTokenAndLogoutForgetsIt() throws Exception {
        // Changes made to these backend maps show up in later server replies. A CREDITS value of
        // -1 is displayed as the unlimited text.
        Map<String, Object> staff = BackendServer.user(1);
        staff.put("CREDITS", -1);
        // Turning ads on and cards off changes the ad view and removes the cards row from the
        // drawer.
        data().put("ads", 1);
        data().put("cards", false);
        // a session from an earlier run of the app, as openMainActivity stores it
        String token = (String) ((Map<?, ?>) ((Map<?, ?>) BackendServer.login(Map.of("email", "staff@studio.test", "password", "staff123"))).get("user")).get("token");
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        String prefs = app.getString(R.string.prefs);
        // The prefs name serves as both the file and the key, and the token is stored
        // Base64-encoded without line breaks. commit writes synchronously, so the relaunch finds
        // the session.
        app.getSharedPreferences(prefs, 0).edit().putString(prefs, android.util.Base64.encodeToString(token.getBytes(), android.util.Base64.NO_WRAP)).commit();

        // no typing: the launch logs in from the stored session
        MainActivity main = (MainActivity) AppDriver.next(AppDriver.relaunch());
        assertNotNull(main);
        // Waits until the server has recorded a FIREBASE value for this user, which shows that the
        // push token was sent.
        assertTrue(AppDriver.waitFor(() -> staff.get("FIREBASE") != null));
        assertEquals(main.getString(R.string.unlimited), main.creditsView.getText().toString());
        // the users row and its start screen come with the right to search users; no cards row
        // when settings turn cards off
        assertEquals("[nav_search_users, nav_calendar, nav_profile, nav_my_reservations, nav_subscriptions, nav_barcode, logout]",
                java.util.Arrays.toString(rows(main)));
        assertTrue(AppDriver.screen(main) instanceof SearchUsersFragment);
        // The photo arrives after a load, so the test waits until the view holds a bitmap.
        assertTrue(AppDriver.waitFor(() -> ((ImageView) main.findViewById(R.id.user_photo)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable));
        AppDriver.tapDrawerRow(main, "nav_calendar");
        AppDriver.settle();
        assertEquals(View.VISIBLE, AppDriver.screen(main).getView().findViewById(R.id.adView).getVisibility());

        AppDriver.tapDrawerRow(main, "logout");
        // Logout removes the stored session before it starts the login screen and finishes the
        // main activity.
        assertFalse(main.getSharedPreferences(prefs, 0).contains(prefs));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> data() {
        // Returns the backend's live settings map, so puts made through it change what the server
        // sends.
        return (Map<String, Object>) BackendServer.data.get("settings");
    }
}
