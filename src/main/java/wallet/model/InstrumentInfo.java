/*
 * Writes a payment instrument's type, details and card class in the safe-parcel layout, and
 * CREATOR is a payment.ModelCreator made with 13. On the way out the card class is limited to the
 * codes 1, 2 and 3, and 0 covers any other value.
 */
package wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import parcels.ResultUtil;

public final class InstrumentInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<InstrumentInfo> CREATOR = new payment.ModelCreator(13);
    /**
     * Any int may be stored here, and only writeToParcel limits the value that leaves the object.
     */
    public int cardClass;
    public String instrumentDetails;
    public String instrumentType;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // No field uses id 1. Output starts at id 2.
        int start = ResultUtil.beginObjectHeader(parcel, 20293);
        ResultUtil.writeString(parcel, 2, this.instrumentType);
        ResultUtil.writeString(parcel, 3, this.instrumentDetails);
        // Codes outside 1 to 3 go out as 0. For example, a cardClass of 7 is written as 0. The
        // field itself is left as it was.
        int cardClass = this.cardClass;
        if (cardClass != 1 && cardClass != 2 && cardClass != 3) {
            cardClass = 0;
        }
        // The 4-byte header matches the single int written after it, so the pair must stay
        // together.
        ResultUtil.writeHeader(parcel, 4, 4);
        parcel.writeInt(cardClass);
        ResultUtil.finishObjectHeader(parcel, start);
    }
}
