/*
 * Opens MainActivity with a user and settings in its extras, then clicks drawer rows through the
 * list's item click listener. A tap on a screen row moves the nav controller to that destination
 * and records the row in the menu adapter. The logout row removes the stored session from
 * preferences, starts LoginActivity and finishes the main screen.
 */
package drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import gr.zallatro.anapnoi.R;
import gr.zallatro.rtpulse.MainActivity;
import gr.zallatro.rtpulse.ui.login.LoginActivity;
import model.AppSettings;
import model.UserProfile;

/** The drawer's rows: a row opens the screen named by its key; "logout" forgets the session. */
@RunWith(RobolectricTestRunner.class)
public class DrawerClickTest {

    @Test
    public void rowOpensItsScreenAndLogoutForgetsTheSession() {
        UserProfile user = new UserProfile();
        user.firstName = "Ann";
        user.lastName = "Lee";
        Bundle extras = new Bundle();
        extras.putParcelable("user", user);
        extras.putParcelable("settings", new AppSettings());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtras(extras);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // A session value is stored under the activity's preferences key first, so its removal by
        // logout can be observed.
        main.prefs.preferences.edit().putString(main.prefsName, main.prefs.encode("session")).commit();
        ListView rows = main.findViewById(R.id.list);

        // rows: schedule, profile, reservations, subscriptions, barcode, logout
        rows.getOnItemClickListener().onItemClick(rows, null, 4, 4);
        // Navigation runs on the main looper, so the looper is idled before the destination is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.nav_barcode, main.navController.getCurrentDestination().getId());
        assertEquals(4, main.menuAdapter.selectedIndex);

        // No looper idling follows this click: the preference removal, the started activity and
        // the finishing all happen within the click itself.
        rows.getOnItemClickListener().onItemClick(rows, null, 5, 5);
        assertFalse(main.prefs.preferences.contains(main.prefsName));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
