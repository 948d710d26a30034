/*
 * Tests the adapter's UserFilter by calling its filtering steps directly with typed text, then
 * checking the adapter's filtered list and count. Matching ignores case and looks in both the full
 * name and the email. A chosen member converts back to its first and last name.
 */
package filters;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import app.ui.UserArrayAdapter;
import model.UserProfile;

/** The member dialog's suggestions: members whose name or email holds the typed text. */
@RunWith(RobolectricTestRunner.class)
public class UserFilterTest {

    static UserProfile member(String first, String last, String email) {
        UserProfile user = new UserProfile();
        user.firstName = first;
        user.lastName = last;
        user.email = email;
        return user;
    }

    /**
     * performFiltering and publishResults are called on the test thread, which skips
     * Filter.filter's background work, so the results are visible at once.
     */
    static void type(UserFilter filter, String text) {
        filter.publishResults(text, filter.performFiltering(text));
    }

    @Test
    public void matchesNameOrEmailIgnoringCaseAndPicksTheFullName() {
        UserProfile anna = member("Anna", "Papa", "anna@studio.test");
        UserProfile nikos = member("Nikos", "Georgiou", "nikos@mail.test");
        UserArrayAdapter adapter = new UserArrayAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList(anna, nikos)));
        UserFilter filter = (UserFilter) adapter.getFilter();

        // Typed in capitals, the text still matches the first member's full name and nothing of
        // the second.
        type(filter, "ANNA P");
        assertEquals(Arrays.asList(anna), adapter.filteredUsers);
        type(filter, "mail.TEST");
        assertEquals(Arrays.asList(nikos), adapter.filteredUsers);
        // A single "o" matches both members: the second by its names, the first through "studio"
        // in its email.
        type(filter, "o");
        assertEquals(2, adapter.getCount());
        type(filter, "zz");
        assertEquals(0, adapter.getCount());
        // a picked suggestion puts the member's name in the search field
        assertEquals("Anna Papa", filter.convertResultToString(anna).toString());
    }
}
