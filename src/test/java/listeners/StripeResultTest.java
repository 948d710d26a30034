/*
 * Checks how StripePaymentActivity reports the Stripe payment sheet's outcome to its caller. Each
 * case starts a fresh activity with a package, settings and user in its extras, feeds one
 * PaymentSheetResult through ScreenCallbacks and reads the result intent the activity sets before
 * finishing. Only Completed gives status true with the order id; Canceled and Failed give false
 * with a label, and Failed also carries the error's message.
 */
package listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.stripe.android.paymentsheet.PaymentSheetResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import gr.zallatro.rtpulse.ui.subscriptions.StripePaymentActivity;
import model.AppSettings;
import model.CreditPackage;
import model.UserProfile;

/** The Stripe sheet's outcome as the payment screen reads it back: only a completed payment counts as paid. */
@RunWith(RobolectricTestRunner.class)
public class StripeResultTest {

    /**
     * Builds and fully sets up the activity with the extras it is started with here; orderId is
     * set afterwards so the result can be checked against 7.
     */
    static StripePaymentActivity activity() {
        CreditPackage packet = new CreditPackage();
        packet.name = "10 classes";
        packet.duration = "1";
        packet.durationType = "month";
        AppSettings settings = new AppSettings();
        settings.currency = "EUR";
        Bundle extras = new Bundle();
        extras.putParcelable("user", new UserProfile());
        extras.putParcelable("packet", packet);
        extras.putParcelable("settings", settings);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StripePaymentActivity.class).putExtras(extras);
        StripePaymentActivity activity = Robolectric.buildActivity(StripePaymentActivity.class, intent).setup().get();
        activity.orderId = 7;
        return activity;
    }

    /**
     * Each outcome gets its own activity, because the callback finishes it and sets its one result
     * intent.
     */
    static Bundle result(PaymentSheetResult outcome) {
        StripePaymentActivity activity = activity();
        new ScreenCallbacks(23, activity).onPaymentSheetResult(outcome);
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getResultIntent().getExtras();
    }

    @Test
    public void completedIsPaidAndTheOthersAreNot() {
        // A completed payment returns status true and the order id both as the int 7 and as the
        // string "7".
        Bundle paid = result(PaymentSheetResult.Completed.INSTANCE);
        assertTrue(paid.getBoolean("status"));
        assertEquals(7, paid.getInt("orderId"));
        assertEquals("7", paid.getString("result"));

        Bundle canceled = result(PaymentSheetResult.Canceled.INSTANCE);
        assertFalse(canceled.getBoolean("status"));
        assertEquals("CANCELED", canceled.getString("statuslabel"));

        // The failure's exception message is passed through unchanged under "error-message".
        Bundle failed = result(new PaymentSheetResult.Failed(new IllegalStateException("card declined")));
        assertFalse(failed.getBoolean("status"));
        assertEquals("ERROR", failed.getString("statuslabel"));
        assertEquals("card declined", failed.getString("error-message"));
    }
}
