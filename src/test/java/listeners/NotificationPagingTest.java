/*
 * Checks the notifications list's paging through ListScrollListener against a hand-built
 * NotificationsFragment, without starting any screen. The fragment gets ten empty rows, a
 * RecyclerView whose layout manager reports a last visible position the test sets, and the views
 * the listener and the response handler touch. Scrolling with the last row in view must add one
 * null placeholder and set loadingMore, further scrolls must not add another, and handleResponse
 * must put the loaded row in the placeholder's slot and clear the flag.
 */
package listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.ui.NotificationsAdapter;
import gr.zallatro.rtpulse.ui.notifications.NotificationsFragment;
import model.NotificationLog;

/** Paging of the notifications list: the last row in view asks once for the next page behind a placeholder row. */
@RunWith(RobolectricTestRunner.class)
public class NotificationPagingTest {

    @Test
    public void lastRowLoadsTheNextPageOnceAndTheReplyReplacesThePlaceholder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        NotificationsFragment fragment = new NotificationsFragment();
        fragment.notifications = new ArrayList<>();
        for (int i = 0; i < 10; i++) fragment.notifications.add(new NotificationLog());
        fragment.adapter = new NotificationsAdapter(context, fragment.notifications, null);
        fragment.notificationsList = new RecyclerView(context);
        fragment.noNotificationsView = new TextView(context);
        fragment.notificationsLayout = new LinearLayout(context);
        // One-slot array so the anonymous layout manager reads the value the test changes between
        // scroll calls.
        int[] lastVisible = {5};
        fragment.notificationsList.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public int findLastVisibleItemPosition() {
                return lastVisible[0];
            }
        });
        ListScrollListener listener = new ListScrollListener(2, fragment);

        // Position 5 of rows 0 to 9: no page is requested and the list stays at 10.
        listener.onScrolled(fragment.notificationsList, 0, 20);
        assertEquals(10, fragment.notifications.size());
        lastVisible[0] = 9;
        // Position 9 is the last row: loadingMore is set and a null placeholder is appended at
        // index 10, giving 11 entries.
        listener.onScrolled(fragment.notificationsList, 0, 20);
        assertTrue(fragment.loadingMore);
        assertEquals(11, fragment.notifications.size());
        assertNull(fragment.notifications.get(10));
        // While loadingMore is set another scroll at the end adds nothing, so there is still only
        // one placeholder.
        listener.onScrolled(fragment.notificationsList, 0, 20);
        assertEquals(11, fragment.notifications.size());

        // One notification comes back: it takes the placeholder's index 10, so the size stays 11
        // and entry 10 carries id 11.
        NotificationsFragment.handleResponse(fragment, new JSONObject("{\"result\":\"success\",\"user_notifications\":[{\"id\":11,"
                + "\"user_id\":2,\"notification_id\":5,\"viewed\":null,\"notification\":{\"id\":5,\"title\":\"t\",\"message\":\"m\",\"sent\":null}}]}"));
        assertFalse(fragment.loadingMore);
        assertEquals(11, fragment.notifications.size());
        assertEquals(11, fragment.notifications.get(10).id);
    }
}
