/*
 * Writes one public list into a parcel as a one-field object. A single list write sits between the
 * header open and close.
 */
package wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import parcels.ResultUtil;

import java.util.ArrayList;

/**
 * The only field is the items list.
 */
public final class ShippingAddressRequirements extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ShippingAddressRequirements> CREATOR = new payment.ModelCreator(6);
    /**
     * items is a raw list that callers set directly. Whatever it holds when writeToParcel runs is
     * what gets written.
     */
    public ArrayList items;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ResultUtil.beginObjectHeader(parcel, 20293);
        // The list holds country codes, written under id 1 with writeStringList, not the
        // writeIntegerList used by some other classes here.
        ResultUtil.writeStringList(parcel, 1, this.items);
        ResultUtil.finishObjectHeader(parcel, start);
    }
}
