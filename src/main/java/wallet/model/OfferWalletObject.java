/*
 * Wraps one offer's wallet object so it can be written into a parcel. The constructor decides by
 * version whether to keep the passed object or build a new one from objectId. writeToParcel then
 * writes the version, the id and the kept object under field ids 1, 3 and 4, all inside one object
 * header.
 */
package wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.wallet.wobs.CommonWalletObject;

import parcels.ResultUtil;

public final class OfferWalletObject extends AbstractSafeParcelable {
    public static final Parcelable.Creator<OfferWalletObject> CREATOR = new payment.ModelCreator(17);
    public final String id;
    public final CommonWalletObject walletObject;
    public final int version;

    /**
     * Below version 3, the passed object is discarded and objectId is used. From version 3 on,
     * objectId is ignored and commonWalletObject is kept exactly as passed.
     */
    public OfferWalletObject(int version, String objectId, String id, CommonWalletObject commonWalletObject) {
        this.version = version;
        this.id = id;
        // Older versions carry only the object id, so wrap it in a fresh object
        if (version < 3) {
            commonWalletObject = new CommonWalletObject();
            commonWalletObject.a = objectId;
        }
        // Example: version 2 with objectId "x" stores a new object whose a is "x". Version 3
        // stores whatever was passed, even null.
        this.walletObject = commonWalletObject;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The start position returned here is passed to finishObjectHeader, so every field write
        // has to stay between these two calls.
        int start = ResultUtil.beginObjectHeader(parcel, 20293);
        ResultUtil.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        // No field uses id 2. The object id is written only inside the wrapped object under id 4.
        ResultUtil.writeString(parcel, 3, this.id);
        ResultUtil.writeParcelable(parcel, 4, this.walletObject, i);
        ResultUtil.finishObjectHeader(parcel, start);
    }
}
