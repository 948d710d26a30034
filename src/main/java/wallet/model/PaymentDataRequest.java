/*
 * Holds the settings of a payment data request in public mutable fields, which callers set before
 * writing. writeToParcel serializes them all in one pass. It opens an object header, writes each
 * field under a fixed id and closes the header with the position it got at the start. Nested
 * objects, the card list, the bundle and the signature each go through their own ResultUtil
 * writer.
 */
package wallet.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import parcels.ResultUtil;

import java.util.ArrayList;

/**
 * Twelve fields are written under ids 1 to 12, in id order rather than declaration order. Each
 * boolean goes out as 1 or 0 behind a 4-byte header.
 */
public final class PaymentDataRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PaymentDataRequest> CREATOR = new payment.ModelCreator(2);
    public ShippingAddressRequirements shippingAddressRequirements;
    public TransactionInfo transactionInfo;
    public PaymentMethodTokenizationParameters paymentMethodTokenizationParameters;
    public Bundle extras;
    public CardRequirements cardRequirements;
    /**
     * allowedCards is a raw list and is handed to writeIntegerList under id 6, whatever element
     * type callers put in it.
     */
    public ArrayList allowedCards;
    public boolean allowPrepaid, allowCredit, isRecurring, allowShipping;
    public String merchantName;
    public byte[] signature;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ResultUtil.beginObjectHeader(parcel, 20293);
        ResultUtil.writeHeader(parcel, 1, 4);
        // Each header carrying its id and a length of 4 must come right before the int it
        // describes. The same header and int pair repeats for ids 2, 4 and 9. Dropping a header
        // would leave that int in the stream with no id.
        parcel.writeInt(this.allowPrepaid ? 1 : 0);
        ResultUtil.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.allowCredit ? 1 : 0);
        // Nested objects such as cardRequirements are written with the same flags this call received.
        ResultUtil.writeParcelable(parcel, 3, this.cardRequirements, i);
        ResultUtil.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.isRecurring ? 1 : 0);
        ResultUtil.writeParcelable(parcel, 5, this.shippingAddressRequirements, i);
        ResultUtil.writeIntegerList(parcel, 6, this.allowedCards);
        ResultUtil.writeParcelable(parcel, 7, this.paymentMethodTokenizationParameters, i);
        ResultUtil.writeParcelable(parcel, 8, this.transactionInfo, i);
        ResultUtil.writeHeader(parcel, 9, 4);
        parcel.writeInt(this.allowShipping ? 1 : 0);
        ResultUtil.writeString(parcel, 10, this.merchantName);
        ResultUtil.writeBundle(parcel, 11, this.extras);
        // The signature bytes go last, under id 12.
        ResultUtil.writeByteArray(parcel, 12, this.signature);
        ResultUtil.finishObjectHeader(parcel, start);
    }
}
