/*
 * Drives the member's packet screens and the three ways of paying, with the member logged in
 * before each test. Card and PayPal outcomes come from the static fields PaymentSheet.result and
 * PayPalCheckout.buyerApproves, which tests set and tearDown resets. BackendServer.setPaymentsPaid
 * decides whether the server confirms a payment. choosePayment leads through my packets and the
 * packets for sale to the payment choice. payIn then finishes the payment activity that choice
 * started and hands its result back to main, acting as the bank page's script where needed.
 * Credits are read from main's creditsView, which starts at 10.
 */
package gr.zallatro.anapnoi;

import static gr.zallatro.anapnoi.AppDriver.shown;
import static gr.zallatro.anapnoi.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import com.paypal.checkout.PayPalCheckout;
import com.paypal.checkout.order.CaptureOrderResult;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import gr.zallatro.rtpulse.MainActivity;
import gr.zallatro.rtpulse.ui.subscriptions.AvailablePacketsFragment;
import gr.zallatro.rtpulse.ui.subscriptions.ChoosePaymentFragment;
import gr.zallatro.rtpulse.ui.subscriptions.SubscriptionFragment;
import gr.zallatro.rtpulse.ui.subscriptions.SubscriptionsFragment;
import gr.zallatro.rtpulse.ui.subscriptions.SuccessPaymentFragment;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.HttpsURLConnection;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import payment.PayPalCallbacks;
import payment.PaymentBridge;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My packets, one packet and its cancel switch, and buying a packet with each way of paying. */
@RunWith(RobolectricTestRunner.class)
public class PacketsTest {

    /**
     * Set in setUp and used by every helper, so each test works on the one logged-in activity.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        main = (MainActivity) AppDriver.login("member@studio.test", "member123");
    }

    @After
    public void tearDown() {
        BackendServer.stop();
        // These fields are static, so resetting them keeps one test's payment outcome from
        // reaching the next.
        PaymentSheet.result = PaymentSheetResult.Canceled.INSTANCE;
        PayPalCheckout.buyerApproves = false;
    }

    @Test
    public void myPacketShowsCreditsPerClassAndItsSwitchCancelsIt() throws Exception {
        SubscriptionsFragment packets = openPackets();
        // The logged-in member owns one packet at the start.
        assertEquals(1, packets.packets.size());
        tapRow(packets.requireView().findViewById(R.id.packetsrecycler), 0);
        SubscriptionFragment packet = (SubscriptionFragment) current();
        assertTrue(waitFor(() -> !shown(packet.loadingLayout)));
        // The ten credits are split per class into rows of classesLayout, read through text()
        // below.
        assertEquals("10", packet.creditsView.getText().toString());
        assertEquals("Yoga: 6", text(packet.classesLayout, 0));
        assertEquals("Pilates: 4", text(packet.classesLayout, 1));

        // Cleared so the wait below notices the refreshed value instead of finding the old "10"
        // still there.
        main.creditsView.setText("");
        ((Switch) packet.requireView().findViewById(R.id.switch_cancel_subscription)).setChecked(true);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The first dialog confirms the cancel. This wait then sees the credits view written
        // again.
        assertTrue(waitFor(() -> main.creditsView.length() > 0));
        // Cancelling renewal leaves the credits at 10.
        assertEquals("10", main.creditsView.getText().toString());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The second dialog's positive button leads back to the packets list, which settle lets
        // happen.
        AppDriver.settle();
        assertTrue(current() instanceof SubscriptionsFragment);

        // the packet no longer renews: opened again, it has no cancel switch
        SubscriptionsFragment again = openPackets();
        tapRow(again.requireView().findViewById(R.id.packetsrecycler), 0);
        // Once renewal is cancelled, the cancel switch is hidden.
        assertFalse(shown(((SubscriptionFragment) current()).requireView().findViewById(R.id.switch_cancel_subscription)));
    }

    @Test
    public void cardPaymentPaidRegistersThePurchaseAndRaisesTheCredits() throws Exception {
        // Both the card sheet and the server report the payment as paid, so the purchase goes
        // through.
        PaymentSheet.result = PaymentSheetResult.Completed.INSTANCE;
        BackendServer.setPaymentsPaid(true);
        // the 2-week packet, 5 credits
        ChoosePaymentFragment choose = choosePayment(1);
        assertTrue(shown(choose.requireView().findViewById(R.id.choose_payment_paypal)));
        assertTrue(shown(choose.requireView().findViewById(R.id.choose_payment_bank)));
        choose.requireView().findViewById(R.id.choose_payment_stripe).performClick();
        payIn(AppDriver.next(main));
        assertTrue(waitFor(() -> current() instanceof SuccessPaymentFragment && !shown(((SuccessPaymentFragment) current()).loadingLayout)));
        // The row 1 packet adds 5 credits, so the count goes from 10 to 15.
        assertEquals("15", main.creditsView.getText().toString());
        SubscriptionsFragment packets = openPackets();
        // The bought packet shows up as a second row after the one owned before.
        assertEquals(2, packets.packets.size());
        tapRow(packets.requireView().findViewById(R.id.packetsrecycler), 1);
        SubscriptionFragment bought = (SubscriptionFragment) current();
        assertEquals("14 days", ((TextView) bought.requireView().findViewById(R.id.packet_duration)).getText().toString());
    }

    @Test
    public void cardPaymentUnpaidShowsItsMessageAndChangesNothing() throws Exception {
        // Neither the card result nor the paid flag is set here. The test expects the cancel
        // message and for the choice screen to stay.
        ChoosePaymentFragment choose = choosePayment(0);
        choose.requireView().findViewById(R.id.choose_payment_stripe).performClick();
        payIn(AppDriver.next(main));
        assertMessage(R.string.payment_cancel_message);
        assertTrue(current() instanceof ChoosePaymentFragment);
        assertEquals("10", main.creditsView.getText().toString());
    }

    @Test
    public void payPalApprovedButNotConfirmedByTheServerChangesNothing() throws Exception {
        // The buyer approves but the server never confirms. The app still reaches the success
        // screen, but it shows a toast there and the credits stay at 10.
        PayPalCheckout.buyerApproves = true;
        choosePayment(0).requireView().findViewById(R.id.choose_payment_paypal).performClick();
        assertTrue(waitFor(() -> current() instanceof SuccessPaymentFragment && !shown(((SuccessPaymentFragment) current()).loadingLayout)));
        assertEquals("The payment has not been confirmed.", ShadowToast.getTextOfLatestToast());
        assertEquals("10", main.creditsView.getText().toString());
    }

    @Test
    public void payPalPaidRaisesTheCredits() throws Exception {
        PayPalCheckout.buyerApproves = true;
        BackendServer.setPaymentsPaid(true);
        choosePayment(0).requireView().findViewById(R.id.choose_payment_paypal).performClick();
        // The row 0 packet adds 10 credits: 10 becomes 20 once the server confirms.
        assertTrue(waitFor(() -> "20".contentEquals(main.creditsView.getText())));
    }

    @Test
    public void payPalCancelledOrNotCapturedShowsItsMessage() throws Exception {
        ChoosePaymentFragment choose = choosePayment(0);
        choose.requireView().findViewById(R.id.choose_payment_paypal).performClick();
        // The PayPal result arrives asynchronously, so the test waits for its dialog before
        // reading it.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null));
        assertMessage(R.string.payment_cancel_message);
        assertEquals("10", main.creditsView.getText().toString());

        // approved, but the capture fails (a payment declined at capture)
        ShadowDialog.getLatestDialog().dismiss();
        // Calls the callbacks directly with a capture error, standing in for an order the buyer
        // approved but that failed at capture.
        new PayPalCallbacks(choose).onCaptureComplete(new CaptureOrderResult.Error("order-1"));
        AppDriver.settle();
        assertMessage(R.string.payment_refused_message);
        assertTrue(current() instanceof ChoosePaymentFragment);
    }

    @Test
    public void withTheServerDownPacketsForSaleAndACardPaymentSaySo() throws Exception {
        ChoosePaymentFragment choose = choosePayment(0);
        // Stopped after the choice screen has loaded, so only the payment step meets the dead
        // server.
        BackendServer.stop();
        choose.requireView().findViewById(R.id.choose_payment_stripe).performClick();
        payIn(AppDriver.next(main));
        // With the server down, the card path shows bank_payment_error_message.
        assertMessage(R.string.bank_payment_error_message);

        SubscriptionsFragment packets = openPackets();
        packets.addPacketButton.performClick();
        AppDriver.settle();
        AvailablePacketsFragment available = (AvailablePacketsFragment) current();
        assertTrue(waitFor(() -> !shown(available.loadingLayout)));
        assertEquals(main.getString(R.string.unknown_error_not), ShadowToast.getTextOfLatestToast());
        // The failed load leaves the list of packets for sale empty, alongside the generic error
        // toast.
        assertTrue(available.packets.isEmpty());
    }

    @Test
    public void bankPaymentPaidRaisesTheCreditsAndRefusedShowsItsMessage() throws Exception {
        ChoosePaymentFragment choose = choosePayment(0);
        choose.requireView().findViewById(R.id.choose_payment_bank).performClick();
        // The first bank payment, with the paid flag still unset, is refused. The credits stay at
        // 10.
        payIn(AppDriver.next(main));
        assertMessage(R.string.payment_refused_message);
        assertEquals("10", main.creditsView.getText().toString());

        BackendServer.setPaymentsPaid(true);
        // The refusal dialog is dismissed before the second try.
        ShadowDialog.getLatestDialog().dismiss();
        choose.requireView().findViewById(R.id.choose_payment_bank).performClick();
        payIn(AppDriver.next(main));
        // Once paid, the same row 0 packet takes the credits from 10 to 20.
        assertTrue(waitFor(() -> "20".contentEquals(main.creditsView.getText())));
    }

    /**
     * Lets a payment activity run and hands its result back to the screen that started it. Under
     * Robolectric a WebView runs no page script, so for the bank page the test fetches the page
     * the activity loaded and calls the page's bridge as the page's script does.
     */
    private void payIn(Activity activity) throws Exception {
        // Only the bank activity has this web view. For a card payment it is null, and the
        // activity is just left to finish.
        WebView web = activity.findViewById(R.id.payment_bank_webview);
        if (web != null) {
            String page = fetch(shadowOf(web).getLastLoadedUrl());
            // For a page calling payment.finish(true, 5, 'ab', '') the groups are "true", "5",
            // "ab" and "", since \w* also allows an empty string.
            Matcher call = Pattern.compile("payment\\.finish\\((\\w+), (\\d+), '(\\w*)', '(\\w*)'\\)").matcher(page);
            // The page is the assertion message, so a page without the call is printed when the
            // test fails.
            assertTrue(page, call.find());
            ((PaymentBridge) shadowOf(web).getJavascriptInterface("payment"))
                    .finish(Boolean.parseBoolean(call.group(1)), Integer.parseInt(call.group(2)), call.group(3), call.group(4));
        }
        // A finishing activity has set its result, which is read below.
        assertTrue(waitFor(activity::isFinishing));
        // getNextStartedActivity removes the next started-activity record from main's list, so
        // later reads do not find it again.
        shadowOf(main).getNextStartedActivity();
        // receiveResult matches the payment activity's intent to main's request and delivers the
        // code and data the activity set.
        shadowOf(main).receiveResult(activity.getIntent(), shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        AppDriver.settle();
    }

    private static String fetch(String url) throws Exception {
        // The cast needs an https URL, and the bank page is fetched the same way the web view
        // loaded it.
        HttpsURLConnection connection = (HttpsURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            // The whole body is read and decoded as UTF-8 for the regular expression in payIn.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** From the drawer to my packets, the add button, the packet for sale at the row and its price. */
    private ChoosePaymentFragment choosePayment(int row) throws Exception {
        SubscriptionsFragment packets = openPackets();
        packets.addPacketButton.performClick();
        AppDriver.settle();
        AvailablePacketsFragment available = (AvailablePacketsFragment) current();
        assertTrue(waitFor(() -> !shown(available.loadingLayout)));
        // Two packets are for sale, so row may be 0 or 1.
        assertEquals(2, available.packets.size());
        tapRow(available.recycler, row);
        // Tapping the price of the opened packet leads to the payment choice.
        current().requireView().findViewById(R.id.purchase_packet_price).performClick();
        AppDriver.settle();
        return (ChoosePaymentFragment) current();
    }

    private SubscriptionsFragment openPackets() throws Exception {
        AppDriver.tapDrawerRow(main, "nav_subscriptions");
        AppDriver.settle();
        SubscriptionsFragment packets = (SubscriptionsFragment) current();
        assertTrue(waitFor(() -> !shown(packets.loadingLayout)));
        return packets;
    }

    private Fragment current() {
        return AppDriver.screen(main);
    }

    private static void tapRow(RecyclerView recycler, int position) throws Exception {
        // settle first so the recycler has laid out its rows before one is looked up.
        AppDriver.settle();
        // findViewByPosition returns null for a row that is not laid out, and the assertion then
        // fails cleanly.
        View row = recycler.getLayoutManager().findViewByPosition(position);
        assertNotNull(row);
        // getLeft and getTop are relative to the recycler, so the point is the row's centre in the
        // recycler's own coordinates, which is where the events are sent.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A real touch sequence goes through the recycler's touch handling instead of calling
        // performClick on the row.
        recycler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down at the same point: a short tap.
        recycler.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.settle();
    }

    private static String text(android.view.ViewGroup layout, int row) {
        // Each row's first child must be a TextView, for example "Yoga: 6".
        return ((TextView) ((android.view.ViewGroup) layout.getChildAt(row)).getChildAt(0)).getText().toString();
    }

    private void assertMessage(int message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The dialog must be the framework AlertDialog, or this cast throws.
        assertEquals(main.getString(message), shadowOf((android.app.AlertDialog) dialog).getMessage().toString());
    }
}
