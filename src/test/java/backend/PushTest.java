/*
 * Drives the app end to end against a local backend. It logs in and opens the main screen from the
 * intent the login screen started. It then checks the badge after a push data message arrives,
 * after the screen is paused and resumed, after decrements and after a user refresh. It also
 * checks that a refreshed push token ends up stored by the backend.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import com.google.firebase.messaging.RemoteMessage;
import gr.zallatro.anapnoi.AppDriver;
import gr.zallatro.rtpulse.MainActivity;
import gr.zallatro.rtpulse.services.RTFirebaseMessagingService;
import model.UserProfile;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Push: a data message raises the badge of the main screen, and a new token reaches the backend. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Before
    public void setUp() throws Exception {
        // Each test starts its own backend and tearDown stops it, so records written here, such as
        // the stored token, don't carry into another test.
        AppDriver.startBackend();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void dataMessageRaisesTheBadgeAndNewTokenIsSent() throws Exception {
        android.app.Activity login = AppDriver.launch();
        AppDriver.typeLogin(login, "member@studio.test", "member123");
        // Login finishes asynchronously, so the test polls until the login screen has started its
        // next activity. That intent is then reused to build MainActivity, because Robolectric
        // does not launch started activities by itself.
        assertTrue(AppDriver.waitFor(() -> AppDriver.startedActivity(login) != null));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, AppDriver.startedActivity(login)).setup();
        MainActivity main = controller.get();
        AppDriver.settle();
        // The badge already shows 1 after settling, before any push arrives, so the message below
        // must raise it to 2.
        assertEquals("1", main.badgeView.getText().toString());
        // the user leaves the app and comes back before the message arrives
        controller.pause().stop().restart().start().resume();
        RTFirebaseMessagingService service = Robolectric.setupService(RTFirebaseMessagingService.class);
        Bundle data = new Bundle();
        data.putString("item_id", "2");
        data.putString("type", "notification");
        // The message carries only data fields and is handed straight to onMessageReceived. The
        // badge is expected to go from 1 to 2 and show, even though the screen went through stop
        // and restart.
        service.onMessageReceived(new RemoteMessage(data));
        AppDriver.settle();
        assertEquals("2", main.badgeView.getText().toString());
        assertEquals(View.VISIBLE, main.badgeView.getVisibility());

        service.onNewToken("device-token-2");
        // The token is sent in the background, so the test polls until the backend's record for
        // user 2 holds it under FIREBASE.
        assertTrue(AppDriver.waitFor(() -> "device-token-2".equals(BackendServer.user(2).get("FIREBASE"))));

        // both read, then a refreshed user brings a new one
        main.decrementBadge();
        main.decrementBadge();
        // Two decrements take the count from 2 to 0, which hides the badge.
        assertEquals(View.GONE, main.badgeView.getVisibility());
        Parcel parcel = Parcel.obtain();
        main.user.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Writing the current user to a Parcel and reading it back yields a separate UserProfile,
        // so changing its count leaves main.user alone until updateUser is called.
        UserProfile refreshed = UserProfile.CREATOR.createFromParcel(parcel);
        refreshed.notificationCount = 1;
        main.updateUser(refreshed);
        // updateUser takes the badge from the refreshed count of 1 and shows it again.
        assertEquals("1", main.badgeView.getText().toString());
        assertEquals(View.VISIBLE, main.badgeView.getVisibility());
    }
}
