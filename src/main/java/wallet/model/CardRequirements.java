/*
 * Writes card requirements in the safe-parcel layout, and CREATOR, a payment.ModelCreator made
 * with 11, handles the reading side. Nothing here reads the fields back, so the ids and the order
 * in writeToParcel are the only contract with that reader.
 */
package wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import parcels.ResultUtil;

import java.util.ArrayList;

public final class CardRequirements extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CardRequirements> CREATOR = new payment.ModelCreator(11);
    public ArrayList items;
    /**
     * Public and mutable, so the value written is whatever the field holds when writeToParcel
     * runs.
     */
    public boolean autoSelect;
    public boolean termsAccepted;
    public int retryCount;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Each boolean goes out as an int, 1 or 0, behind a header that declares a 4-byte payload.
        int start = ResultUtil.beginObjectHeader(parcel, 20293);
        // The items list is written first, under id 1, and the three scalar fields follow under
        // ids 2 to 4.
        ResultUtil.writeIntegerList(parcel, 1, this.items);
        ResultUtil.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.autoSelect ? 1 : 0);
        ResultUtil.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.termsAccepted ? 1 : 0);
        ResultUtil.writeHeader(parcel, 4, 4);
        // retryCount is written as given, with no range applied, so 3 goes out as 3 and -1 as -1.
        parcel.writeInt(this.retryCount);
        ResultUtil.finishObjectHeader(parcel, start);
    }
}
