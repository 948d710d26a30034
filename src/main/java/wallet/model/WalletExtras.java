/*
 * Pairs a string id with a bundle of extras and writes them as safe-parcel fields 2 and 3;
 * decoding goes through the shared creator with selector 8.
 */
package wallet.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import parcels.ResultUtil;

public final class WalletExtras extends AbstractSafeParcelable {
    public static final Parcelable.Creator<WalletExtras> CREATOR = new payment.ModelCreator(8);
    public Bundle extras;
    public String id;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ResultUtil.beginObjectHeader(parcel, 20293);
        ResultUtil.writeString(parcel, 2, this.id);
        ResultUtil.writeBundle(parcel, 3, this.extras);
        ResultUtil.finishObjectHeader(parcel, start);
    }
}
