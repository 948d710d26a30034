/*
 * Writes a ready-to-pay request in the safe-parcel layout: two lists, two strings, a flag and a
 * token, under ids from 2 to 8. CREATOR is a payment.ModelCreator made with 14.
 */
package wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import parcels.ResultUtil;

import java.util.ArrayList;

public final class IsReadyToPayRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IsReadyToPayRequest> CREATOR = new payment.ModelCreator(14);
    /**
     * cards and options are both written with writeIntegerList, so both share one list layout.
     */
    public ArrayList cards;
    public String billingId, label;
    public boolean isDefault;
    public ArrayList options;
    public String tokenId;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Ids start at 2 and skip 3. The two lists sit under ids 2 and 6, and the tokenId comes
        // last under id 8.
        int start = ResultUtil.beginObjectHeader(parcel, 20293);
        ResultUtil.writeIntegerList(parcel, 2, this.cards);
        ResultUtil.writeString(parcel, 4, this.billingId);
        ResultUtil.writeString(parcel, 5, this.label);
        ResultUtil.writeIntegerList(parcel, 6, this.options);
        // The header and the int after it form one field, and splitting them would make a reader
        // take the next field's bytes for this one.
        ResultUtil.writeHeader(parcel, 7, 4);
        // isDefault is written as 1 or 0.
        parcel.writeInt(this.isDefault ? 1 : 0);
        ResultUtil.writeString(parcel, 8, this.tokenId);
        ResultUtil.finishObjectHeader(parcel, start);
    }
}
