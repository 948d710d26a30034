/*
 * Drives the saved-cards screen, the member barcode and the notifications through the real login.
 * A fresh backend is started before and stopped after each test, so changes such as a deleted card
 * or a read notification never carry over. Screens are reached by tapping drawer rows or the
 * toolbar's notifications item, then checked once AppDriver.waitFor sees the expected list size.
 * RecyclerView rows are reached by measuring and laying the list out by hand, and
 * MyCardsFragment.fetchCards reads the server's own view of the cards to confirm that changes were
 * saved.
 */
package gr.zallatro.anapnoi;

import static gr.zallatro.anapnoi.AppDriver.login;
import static gr.zallatro.anapnoi.AppDriver.settle;
import static gr.zallatro.anapnoi.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import gr.zallatro.rtpulse.MainActivity;
import gr.zallatro.rtpulse.ui.cards.MyCardsFragment;
import gr.zallatro.rtpulse.ui.login.LoginActivity;
import gr.zallatro.rtpulse.ui.notifications.NotificationsFragment;
import model.Card;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Saved cards, the member barcode and the notifications, run from the login as a user would. */
@RunWith(RobolectricTestRunner.class)
public class CardsBarcodeNotificationsTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    static int destination(Activity activity) {
        return ((MainActivity) activity).navController.getCurrentDestination().getId();
    }

    /** Taps the drawer row with the given key. */
    static void openRow(Activity activity, String key) throws Exception {
        AppDriver.tapDrawerRow(activity, key);
        settle();
    }

    static View row(RecyclerView list, int position) {
        // The list is not in a shown window, so it has no row views until it is measured and laid
        // out here. At 1080 by 1920 the few rows used fit; a position outside that area would have
        // no view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int defaultCard(MyCardsFragment cards) throws Exception {
        // This asks the server directly, so the result reflects what was saved rather than what
        // the screen shows. A card counts as default when its "default" field is 1.
        JSONArray all = MyCardsFragment.fetchCards(cards).getJSONArray("cards");
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getInt("default") == 1) return all.getJSONObject(i).getInt("id");
        }
        // 0 when no card is marked default.
        return 0;
    }

    @Test
    public void savedCardsListMakeDefaultDeleteAndAdd() throws Exception {
        Activity main = login("member@studio.test", "member123");
        openRow(main, "nav_my_cards");
        MyCardsFragment cards = (MyCardsFragment) AppDriver.screen(main);
        // The member starts with two cards, and the first of them is the default.
        assertTrue(waitFor(() -> cards.cards.size() == 2));
        assertTrue(((Card) cards.cards.get(0)).isDefault);

        // make the second card the default
        row(cards.cardsRecycler, 1).findViewById(R.id.default_card_checkbox).performClick();
        // Making the second card default also clears the flag on the first, and the server agrees:
        // defaultCard then returns its id, 2.
        assertTrue(waitFor(() -> ((Card) cards.cards.get(1)).isDefault));
        assertFalse(((Card) cards.cards.get(0)).isDefault);
        assertEquals(View.VISIBLE, row(cards.cardsRecycler, 1).findViewById(R.id.default_card_label).getVisibility());
        assertEquals(2, defaultCard(cards));

        // delete the first, now not the default, after confirming
        row(cards.cardsRecycler, 0).findViewById(R.id.card_delete).performClick();
        // Deleting asks for confirmation first; the list changes only after the dialog's positive
        // button is pressed.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> cards.cards.size() == 1));
        // The card left is the one with id 2, and the server now lists one card.
        assertEquals(2, ((Card) cards.cards.get(0)).id);
        assertEquals(1, MyCardsFragment.fetchCards(cards).getJSONArray("cards").length());

        // add a card: the add page returns OK and the confirmation shows
        main.findViewById(R.id.add_card_floatButton).performClick();
        ShadowActivity.IntentForResult page = addCardPage(main);
        // Delivering RESULT_OK with an empty intent for the add page's request is what moves the
        // app to the card-added screen.
        shadowOf(main).receiveResult(page.intent, Activity.RESULT_OK, new Intent());
        settle();
        assertEquals(R.id.nav_card_added, destination(main));

        // "add another card": back on the list, the add page opens again
        main.findViewById(R.id.success_added_card_textview).performClick();
        settle();
        assertEquals(R.id.nav_my_cards, destination(main));
        // addCardPage asserts again that the add page was started.
        addCardPage(main);
    }

    /** The add-card page the app started for a result last (permission requests skipped). */
    static ShadowActivity.IntentForResult addCardPage(Activity main) {
        ShadowActivity.IntentForResult page;
        // Intents started for a result without a data URI, such as permission requests, are
        // skipped until the page's intent is found.
        do page = shadowOf(main).getNextStartedActivityForResult(); while (page.intent.getData() == null);
        assertTrue(page.intent.getDataString().contains("/users/cards/add?token="));
        return page;
    }

    static void assertBarcodeShown(Activity main) throws Exception {
        openRow(main, "nav_barcode");
        ImageView image = main.findViewById(R.id.imageViewBarcode);
        // The barcode must be drawn into a bitmap 600 pixels wide. Finding any black pixel in the
        // row at y 150 shows that bars were drawn rather than a blank image.
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(600, bitmap.getWidth());
        boolean black = false;
        for (int x = 0; x < bitmap.getWidth(); x++) black |= bitmap.getPixel(x, 150) == android.graphics.Color.BLACK;
        assertTrue(black);
    }

    @Test
    public void barcodeShowsTheMembersCode() throws Exception {
        assertBarcodeShown(login("anna@studio.test", "anna123"));
    }

    @Test
    public void barcodeOfTheBuiltValueWhenTheMemberHasNone() throws Exception {
        // This member has no code of its own, so the barcode comes from a value the app builds;
        // the same checks apply.
        assertBarcodeShown(login("member@studio.test", "member123"));
    }

    /** The member's two notifications, from the toolbar's button. */
    static NotificationsFragment notifications(MainActivity main) throws Exception {
        shadowOf(main).clickMenuItem(R.id.notifications_menu);
        settle();
        NotificationsFragment list = (NotificationsFragment) AppDriver.screen(main);
        // Both of the member's notifications must load before the list is returned.
        assertTrue(waitFor(() -> list.notifications.size() == 2));
        return list;
    }

    @Test
    public void notificationsListOpenOneMarksItReadAndLowersTheBadge() throws Exception {
        MainActivity main = (MainActivity) login("member@studio.test", "member123");
        // The badge shows the single unread notification straight after login.
        assertEquals("1", main.badgeView.getText().toString());
        NotificationsFragment list = notifications(main);
        // the newest, unread one is first
        row(list.notificationsList, 0).performClick();
        settle();
        assertEquals(R.id.nav_notification, destination(main));
        assertEquals("New classes", ((TextView) main.findViewById(R.id.notification_view_title)).getText().toString());
        assertTrue(((TextView) main.findViewById(R.id.notification_view_message)).getText().toString().contains("Spinning is now on Thursdays"));
        // Opening the notification marks it read on the server. After that the badge is hidden and
        // the user's count falls to 0.
        assertTrue(waitFor(() -> main.badgeView.getVisibility() == View.GONE));
        assertEquals(0, main.user.notificationCount);
    }

    @Test
    public void withTheServerDownOrOfflineTheScreensStayUsable() throws Exception {
        MainActivity main = (MainActivity) login("member@studio.test", "member123");
        NotificationsFragment list = notifications(main);
        // the server goes down before the unread one is opened: it shows and stays unread
        BackendServer.stop();
        row(list.notificationsList, 0).performClick();
        settle();
        assertEquals(R.id.nav_notification, destination(main));
        assertEquals("1", main.badgeView.getText().toString());

        // offline, the cards screen says so and shows no cards
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        openRow(main, "nav_my_cards");
        MyCardsFragment cards = (MyCardsFragment) AppDriver.screen(main);
        assertTrue(waitFor(() -> !AppDriver.shown(cards.loadingLayout)));
        assertTrue(ShadowToast.showedToast(main.getString(R.string.no_network)));
        assertTrue(cards.cards.isEmpty());
    }

    @Test
    public void navigateToNotificationIdOpensItDirectly() throws Exception {
        // A tapped notification starts the app with the destination and the notification's id.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("activity", "MainActivity").putExtra("navigate-to", "nav_notifications").putExtra("item_id", "2");
        Activity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        AppDriver.typeLogin(login, "member@studio.test", "member123");
        MainActivity main = (MainActivity) AppDriver.next(login);
        // After login the main screen reaches the single-notification destination on its own and
        // shows notification 2. That notification is marked read, so the count drops to 0.
        assertTrue(waitFor(() -> destination(main) == R.id.nav_notification));
        assertEquals("New classes", ((TextView) main.findViewById(R.id.notification_view_title)).getText().toString());
        assertTrue(waitFor(() -> main.user.notificationCount == 0));
    }

    @Test
    public void notificationsListLoadsMoreAtItsEnd() throws Exception {
        // The staff account has more than ten notifications, so the first page holds ten.
        MainActivity main = (MainActivity) login("staff@studio.test", "staff123");
        shadowOf(main).clickMenuItem(R.id.notifications_menu);
        settle();
        NotificationsFragment list = (NotificationsFragment) AppDriver.screen(main);
        assertTrue(waitFor(() -> list.notifications.size() == 10));
        // a page of 10 shows; scrolling to its end asks for the 11th
        list.notificationsList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.notificationsList.layout(0, 0, 1080, 400);
        list.notificationsList.scrollBy(0, 100000);
        // Waiting on loadingMore as well shows that the page load has fully finished, not just
        // that the item arrived.
        assertTrue(waitFor(() -> list.notifications.size() == 11 && !list.loadingMore));
        // The appended eleventh entry is the one with id 4 in the backend's data.
        assertEquals(4, list.notifications.get(10).id);
    }
}
