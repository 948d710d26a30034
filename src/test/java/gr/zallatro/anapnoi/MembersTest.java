/*
 * Runs member screens from a real login against a backend that is started before each test and
 * stopped after it. It covers staff searching and opening a profile, the filter buttons with their
 * counts, and a member replacing their photo and editing their own profile. That last test
 * includes a refused save and a save made with the server down. The static helpers drawer, tapRow
 * and text are shared with other tests in this package. Every test first waits for a screen's
 * loading layout to hide and only then reads its views.
 */
package gr.zallatro.anapnoi;

import static gr.zallatro.anapnoi.AppDriver.screen;
import static gr.zallatro.anapnoi.AppDriver.settle;
import static gr.zallatro.anapnoi.AppDriver.shown;
import static gr.zallatro.anapnoi.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import gr.zallatro.rtpulse.MainActivity;
import gr.zallatro.rtpulse.ui.profile.EditProfileFragment;
import gr.zallatro.rtpulse.ui.profile.ProfileFragment;
import gr.zallatro.rtpulse.ui.users.SearchResultsFragment;
import gr.zallatro.rtpulse.ui.users.SearchUsersFragment;
import java.io.ByteArrayInputStream;
import java.time.LocalDate;
import java.util.stream.Stream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Members: search, profile and notes, run from the login as a user would. */
@RunWith(RobolectricTestRunner.class)
public class MembersTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    /** Taps the drawer row whose destination is key. */
    static void drawer(Activity activity, String key) throws InterruptedException {
        // settle after the tap lets the drawer's navigation finish, so screen() then returns the
        // new destination.
        AppDriver.tapDrawerRow(activity, key);
        settle();
    }

    /** Taps row position of recycler once it is shown. */
    static void tapRow(RecyclerView recycler, int position) throws InterruptedException {
        // The wait is asserted, so a row that never lays out fails here with a clear assertion
        // instead of a null pointer on the next line.
        assertTrue(waitFor(() -> recycler.findViewHolderForAdapterPosition(position) != null));
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    static String text(Fragment fragment, int id) {
        // The view with this id must be a TextView, or the cast throws.
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void staffSearchesAndOpensMembersProfile() throws Exception {
        Activity main = AppDriver.login("staff@studio.test", "staff123");
        drawer(main, "nav_search_users");
        SearchUsersFragment search = (SearchUsersFragment) screen(main);
        search.searchInput.setText("georgiou");
        search.requireView().findViewById(R.id.search_users_button).performClick();
        // The search text matches one member only, and row 0 below is that member.
        assertTrue(waitFor(() -> search.users.size() == 1));
        tapRow(search.requireView().findViewById(R.id.search_users_list), 0);
        ProfileFragment profile = (ProfileFragment) screen(main);
        assertTrue(waitFor(() -> !shown(profile.loadingLayout)));
        assertEquals("Nikos", text(profile, R.id.profile_name));
        assertEquals("6900000009", text(profile, R.id.profile_em_phone));
        // Staff may keep notes on a member, and not edit the member's profile.
        assertTrue(shown(profile.requireView().findViewById(R.id.profile_notes_button)));
        assertFalse(shown(profile.requireView().findViewById(R.id.profile_edit_button)));
    }

    @Test
    public void filterButtonsListTheirMembers() throws Exception {
        Activity main = AppDriver.login("staff@studio.test", "staff123");
        // The seeded members' birthdays (day/month/): today's shows in the birthdays list.
        String today = LocalDate.now().getDayOfMonth() + "/" + LocalDate.now().getMonthValue() + "/";
        int born = (int) Stream.of("3/4/", "12/9/", "21/1/").filter(today::equals).count();
        int[] buttons = {R.id.search_users_birthday, R.id.search_users_active, R.id.search_users_inactive, R.id.search_users_all};
        // counts runs parallel to buttons: the birthday filter expects born members, active 2,
        // inactive 1 and all 3.
        int[] counts = {born, 2, 1, 3};
        SearchResultsFragment results = null;
        for (int i = 0; i < buttons.length; i++) {
            // Each filter button leads away to a results screen, so the search screen is opened
            // again from the drawer on every pass.
            drawer(main, "nav_search_users");
            screen(main).requireView().findViewById(buttons[i]).performClick();
            settle();
            // results is reassigned on every pass, so it is not effectively final. The lambda
            // below therefore uses the copy shown. After the loop, results holds the last list,
            // all three members.
            SearchResultsFragment shown = results = (SearchResultsFragment) screen(main);
            assertTrue(waitFor(() -> !shown(shown.loadingLayout)));
            assertEquals(counts[i], shown.users.size());
            // The empty view shows exactly when the list is empty. When born is 0, the birthday
            // pass checks that case.
            assertEquals(counts[i] == 0, shown(shown.emptyView));
        }
        // Row 2 is the third of the three members in the full list.
        tapRow(results.requireView().findViewById(R.id.search_results_list), 2);
        ProfileFragment profile = (ProfileFragment) screen(main);
        assertTrue(waitFor(() -> !shown(profile.loadingLayout)));
        assertEquals("Anna", text(profile, R.id.profile_name));
        // Back on the list, it shows each member once.
        main.onBackPressed();
        settle();
        // Coming back leaves the list at 3 entries, not the same members added a second time.
        assertEquals(3, ((SearchResultsFragment) screen(main)).users.size());
    }

    @Test
    public void memberReplacesPhotoThenEditsOwnProfile() throws Exception {
        // Cast to MainActivity so the test can read main.user after the upload and the edit.
        MainActivity main = (MainActivity) AppDriver.login("member@studio.test", "member123");
        drawer(main, "nav_profile");
        ProfileFragment profile = (ProfileFragment) screen(main);
        assertTrue(waitFor(() -> !shown(profile.loadingLayout)));
        assertEquals("Nikos", text(profile, R.id.profile_name));
        // A member viewing their own profile gets no notes button.
        assertFalse(shown(profile.requireView().findViewById(R.id.profile_notes_button)));
        // A tap on the photo picks an image, which is uploaded and becomes the member's photo.
        profile.userPhoto.performClick();
        ShadowActivity.IntentForResult picker;
        // Skips any other activity started for a result until it reaches the one asking for
        // content, which is the image picker.
        do picker = shadowOf(main).getNextStartedActivityForResult(); while (!Intent.ACTION_GET_CONTENT.equals(picker.intent.getAction()));
        Uri image = Uri.parse("content://gallery/1");
        // Registers three bytes for the URI, so the app's content resolver can open the picked
        // image.
        shadowOf(main.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(new byte[] {1, 2, 3}));
        // receiveResult matches the picker's intent to its request and delivers RESULT_OK with the
        // URI as data, as a real picker would.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(image));
        // The wait ends only once main.user.photo carries the new value, so the upload has
        // finished.
        assertTrue(waitFor(() -> main.user.photo.startsWith("2-")));
        // Editing then saves the fields; the drawer shows the new name.
        profile.requireView().findViewById(R.id.profile_edit_button).performClick();
        settle();
        EditProfileFragment edit = (EditProfileFragment) screen(main);
        // A refused save shows the server's message and changes nothing.
        edit.firstNameInput.setText(" ");
        edit.requireView().findViewById(R.id.edit_profile_save).performClick();
        assertTrue(waitFor(() -> !shown(edit.loadingLayout)));
        assertEquals("Please fill in the first name.", ShadowToast.getTextOfLatestToast());
        assertEquals("Nikos", main.user.firstName);
        edit.firstNameInput.setText("Nick");
        edit.cityInput.setText("Patra");
        edit.requireView().findViewById(R.id.edit_profile_save).performClick();
        assertTrue(waitFor(() -> !shown(edit.loadingLayout)));
        // The drawer header shows the first and last name together, and it changes only after a
        // successful save.
        assertEquals("Nick Georgiou", ((TextView) main.findViewById(R.id.user_name_lname)).getText().toString());
        // Back on the profile, loaded again, the backend holds the fields.
        main.onBackPressed();
        settle();
        ProfileFragment saved = (ProfileFragment) screen(main);
        assertTrue(waitFor(() -> !shown(saved.loadingLayout)));
        assertEquals("Nick", text(saved, R.id.profile_name));
        assertEquals("Patra", text(saved, R.id.profile_city));
        // The photo set before the edit survives it, since the reloaded profile matches main.user.
        assertEquals(main.user.photo, saved.user.photo);

        // With the server down, a save says so and gives the form back.
        saved.requireView().findViewById(R.id.profile_edit_button).performClick();
        settle();
        EditProfileFragment again = (EditProfileFragment) screen(main);
        // The server is stopped after the form has loaded, so only the save meets the dead
        // connection.
        BackendServer.stop();
        again.requireView().findViewById(R.id.edit_profile_save).performClick();
        assertTrue(waitFor(() -> !shown(again.loadingLayout)));
        // With no answer, the app shows its own unknown_error_not text and not a message from the
        // server.
        assertEquals(main.getString(R.string.unknown_error_not), ShadowToast.getTextOfLatestToast());
    }
}
