/*
 * Checks, under Robolectric, how the wallet model types behave across parcels, intents, tasks and
 * callbacks. A PaymentData marshalled into a result intent's extra must read back field by field
 * through fromIntent, and an intent without that extra must give null. loadPaymentData on a client
 * built from the test application is expected to return a task that has already finished as
 * failed, with a CANCELED ApiException. InstrumentInfo is checked by walking its SafeParcel fields
 * by hand, so the written card class can differ from the one held in the object. PendingCallback
 * must hold a finished task until a receiver is set and notifyIfReady is called.
 */
package wallet.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.l2_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiclient.ClientSettings;
import apis.ApiDescriptor;
import walletservice.WalletServiceClient;

@RunWith(RobolectricTestRunner.class)
public class GooglePayTest {

    /**
     * Writes the parcelable with no flags and returns the raw parcel bytes; marshall returns its
     * own array, so the parcel can be recycled before the bytes are used.
     */
    private static byte[] marshall(android.os.Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    @Test
    public void paymentDataReadsBackFromTheResultIntent() {
        PaymentData data = new PaymentData();
        data.googleTransactionId = "gt-1";
        data.email = "member@example.com";
        data.paymentToken = "{\"id\":\"tok_1\"}";
        data.cardInfo = new CardInfo();
        data.cardInfo.cardholderName = "A. Member";
        data.cardInfo.version = 2;
        data.paymentMethod = new PaymentMethodToken();
        data.paymentMethod.token = "VISA 1111";
        data.paymentMethod.paymentMethodTokenizationType = 1;
        data.extras = new Bundle();
        data.extras.putString("note", "x");
        // The extra holds marshalled bytes rather than a Parcelable, so the assertions below
        // expect fromIntent to rebuild the whole object from that byte array.
        Intent intent = new Intent().putExtra("com.google.android.gms.wallet.PaymentData", marshall(data));

        PaymentData read = PaymentData.fromIntent(intent);

        assertEquals("gt-1", read.googleTransactionId);
        assertEquals("member@example.com", read.email);
        assertEquals("{\"id\":\"tok_1\"}", read.paymentToken);
        assertEquals("A. Member", read.cardInfo.cardholderName);
        assertEquals(2, read.cardInfo.version);
        assertEquals("VISA 1111", read.paymentMethod.token);
        assertEquals("x", read.extras.getString("note"));
        // shippingAddress was never set, so it must come back null, and an intent with no such
        // extra must yield null rather than throw.
        assertNull(read.shippingAddress);
        assertNull(PaymentData.fromIntent(new Intent()));
    }

    @Test
    public void loadPaymentDataSendsTheRequestAndIsAnsweredUnpaid() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PaymentClient client = new PaymentClient(context, new ApiDescriptor("Wallet.API", WalletServiceClient::new),
                new WalletOptions(new l2_2()), new ClientSettings());
        PaymentDataRequest request = new PaymentDataRequest();
        request.merchantName = "Studio";
        request.allowedCards = new ArrayList<>(Arrays.asList(1, 2));
        request.cardRequirements = new CardRequirements();
        request.transactionInfo = new TransactionInfo();
        request.shippingAddressRequirements = new ShippingAddressRequirements();
        request.shippingAddressRequirements.items = new ArrayList<>(Arrays.asList("GR"));
        request.paymentMethodTokenizationParameters = new PaymentMethodTokenizationParameters(1, new Bundle());

        // No waiting or listener follows this call, so the returned task has to be finished
        // already when loadPaymentData returns.
        Task<Object> task = client.loadPaymentData(request);

        assertTrue(task.isComplete());
        assertFalse(task.isSuccessful());
        // The failure must be an ApiException with the CANCELED status; any other exception type
        // fails the cast, and a missing exception fails with a null dereference.
        assertEquals(CommonStatusCodes.CANCELED, ((ApiException) task.getException()).getStatusCode());
    }

    @Test
    public void instrumentCardClassOutsideOneToThreeIsWrittenAsZero() {
        InstrumentInfo info = new InstrumentInfo();
        info.cardClass = 7;
        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        // Writing left the position at the end of the data, so it is rewound before the header is
        // read.
        parcel.setDataPosition(0);
        // Reads the object header and returns the position where its fields end, which bounds the
        // loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Starting at -1 means the assertion fails if field 4 is never found, instead of passing
        // on a default 0.
        int written = -1;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 4) {
                written = SafeParcelReader.readInt(parcel, header);
            } else {
                // Every other field is skipped by its recorded size, so the position lands on the
                // next field header.
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        parcel.recycle();
        assertEquals(0, written);
        // The object's own field still holds 7; only the value written for field 4 becomes 0.
        assertEquals(7, info.cardClass);
    }

    @Test
    public void pendingCallbackDeliversOnlyOnceTaskAndReceiverAreBothThere() {
        Task<Object> done = Tasks.forResult("paid");
        // A one-slot array lets the anonymous receiver record the task, because a captured local
        // must be effectively final.
        Task[] delivered = new Task[1];
        PendingCallback callback = new PendingCallback();
        callback.onComplete(done);
        // No listener has been set yet, so completing the task alone must not deliver anything.
        assertNull(delivered[0]);
        callback.listener = new TaskResultReceiver() {
            @Override
            public void deliver(Task task) {
                delivered[0] = task;
            }
        };
        // Delivery happens only here, once both the finished task and the listener are present,
        // and it must hand over the very same task object.
        callback.notifyIfReady();
        assertSame(done, delivered[0]);
    }
}
