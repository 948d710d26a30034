/*
 * Keeps a transaction's total price, currency code and price status in public fields. It writes
 * them into a parcel as one int followed by two strings.
 */
package wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import parcels.ResultUtil;

public final class TransactionInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TransactionInfo> CREATOR = new payment.ModelCreator(7);
    /**
     * Both strings are kept as given, with no format check on the price or the currency code.
     */
    public String totalPrice, currencyCode;
    public int totalPriceStatus;

    /**
     * The totalPriceStatus int is written under id 1, ahead of both strings.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ResultUtil.beginObjectHeader(parcel, 20293);
        // The header declares the 4-byte payload for the totalPriceStatus int.
        ResultUtil.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.totalPriceStatus);
        ResultUtil.writeString(parcel, 2, this.totalPrice);
        // The currencyCode string is written under id 3, after the totalPrice under id 2.
        ResultUtil.writeString(parcel, 3, this.currencyCode);
        // Passing back the start position from the beginning ends the object after id 3.
        ResultUtil.finishObjectHeader(parcel, start);
    }
}
