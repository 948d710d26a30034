/*
 * Drives the staff side of a member's notes through the real screens, against a backend started
 * before each test and stopped after it. notes() goes from the search screen to the member's
 * profile and then to the notes list. The test then adds a note dated with the picker, edits the
 * first note and deletes the second one from the toolbar menu. After every navigation it reads the
 * fragment now on screen from screen() rather than keeping an earlier one. It also waits for that
 * fragment's loading layout to hide before it checks counts or text.
 */
package gr.zallatro.anapnoi;

import static gr.zallatro.anapnoi.AppDriver.settle;
import static gr.zallatro.anapnoi.AppDriver.shown;
import static gr.zallatro.anapnoi.AppDriver.waitFor;
import static gr.zallatro.anapnoi.AppDriver.screen;
import static gr.zallatro.anapnoi.MembersTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.MenuItem;
import androidx.appcompat.widget.Toolbar;
import backend.BackendServer;
import gr.zallatro.rtpulse.ui.profile.ProfileFragment;
import gr.zallatro.rtpulse.ui.users.SearchUsersFragment;
import gr.zallatro.rtpulse.ui.users.notes.UserNoteFragment;
import gr.zallatro.rtpulse.ui.users.notes.UserNotesFragment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
/** A member's notes, written, edited and deleted by staff from the member's profile. */
public class MembersNotesTest {
    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    /** Staff open a member's notes from the member's profile. */
    static UserNotesFragment notes(Activity main) throws InterruptedException {
        // The cast needs main to be showing the search screen, as it is right after login. The
        // search text must match exactly one member, or the asserted wait for one result fails.
        SearchUsersFragment search = (SearchUsersFragment) screen(main);
        search.searchInput.setText("6900000002");
        search.requireView().findViewById(R.id.search_users_button).performClick();
        assertTrue(waitFor(() -> search.users.size() == 1));
        // tapRow, shared from MembersTest, waits until row 0 has a view holder before clicking it,
        // so the list only has to have been filled.
        tapRow(search.requireView().findViewById(R.id.search_users_list), 0);
        ProfileFragment profile = (ProfileFragment) screen(main);
        // The notes button is pressed only once the profile has finished loading, so the click
        // reaches a profile that is fully built.
        assertTrue(waitFor(() -> !shown(profile.loadingLayout)));
        profile.requireView().findViewById(R.id.profile_notes_button).performClick();
        // settle lets the navigation to the notes screen run before screen() is read and cast.
        settle();
        UserNotesFragment notes = (UserNotesFragment) screen(main);
        assertTrue(waitFor(() -> !shown(notes.loadingLayout)));
        return notes;
    }

    static MenuItem deleteItem(Activity main) {
        // findItem returns null when the current toolbar menu has no item with this id, and the
        // new-note check relies on that.
        return ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.delete_menu_item);
    }

    @Test
    public void staffWriteEditAndDeleteMembersNotes() throws Exception {
        Activity main = AppDriver.login("staff@studio.test", "staff123");
        UserNotesFragment notes = notes(main);
        // The member found by notes() starts with two notes, and the later index checks count from
        // these.
        assertEquals(2, notes.notes.size());
        // A new note, dated through the date picker.
        notes.addNoteButton.performClick();
        settle();
        UserNoteFragment note = (UserNoteFragment) screen(main);
        // An unsaved note has no delete entry in the menu, so deleteItem returns null here.
        assertEquals(null, deleteItem(main));
        note.dateEditText.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so the month argument 10 appears as 11 in the field
        // below.
        picker.updateDate(2026, 10, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("20/11/2026", note.dateEditText.getText().toString());
        note.contentEditText.setText("Back pain: easy start.");
        note.saveButton.performClick();
        // Saving is asynchronous. userNote becoming non-null marks the stored note, and only after
        // that does the delete item show.
        assertTrue(waitFor(() -> note.userNote != null));
        settle();
        assertTrue(deleteItem(main).isVisible());
        main.onBackPressed();
        settle();
        UserNotesFragment list = (UserNotesFragment) screen(main);
        assertTrue(waitFor(() -> list.notes.size() == 3));
        // The new note comes last: index 2, after the two notes that were already there.
        assertEquals("Back pain: easy start.", list.notes.get(2).content);
        // Editing the first note keeps its date and sends the new text.
        tapRow(list.notesRecycler, 0);
        UserNoteFragment first = (UserNoteFragment) screen(main);
        assertEquals("01/09/2026", first.dateEditText.getText().toString());
        first.contentEditText.setText("Knee is fine now.");
        first.saveButton.performClick();
        // The hidden loading layout marks the server's answer to the edit, so going back happens
        // only after the save.
        assertTrue(waitFor(() -> !shown(first.loadingLayout)));
        main.onBackPressed();
        settle();
        UserNotesFragment edited = (UserNotesFragment) screen(main);
        assertTrue(waitFor(() -> !shown(edited.loadingLayout)));
        assertEquals("Knee is fine now.", edited.notes.get(0).content);
        // The count is still 3, so the edit replaced the first note's text instead of adding a
        // note.
        assertEquals(3, edited.notes.size());
        // Deleting from the note's menu.
        tapRow(edited.notesRecycler, 1);
        // performIdentifierAction returns true only when the menu handles the item. Here it
        // deletes the note opened from row 1 and leads back to the list.
        assertTrue(((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.delete_menu_item, 0));
        settle();
        UserNotesFragment left = (UserNotesFragment) screen(main);
        assertTrue(waitFor(() -> !shown(left.loadingLayout)));
        assertEquals(2, left.notes.size());
        // With row 1 gone, the note added earlier moves from index 2 to index 1.
        assertEquals("Back pain: easy start.", left.notes.get(1).content);
    }
}
