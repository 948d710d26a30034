package wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ResultUtil;

public final class TokenInfo extends parcelable.AbstractParcelable {
    public static final Parcelable.Creator<TokenInfo> CREATOR = new payment.ModelCreator(7);
    public String token, last4;
    public int type;

    /**
     * The type int is written under id 1, ahead of both strings.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ResultUtil.beginObjectHeader(parcel, 20293);
        // The header declares the 4-byte payload for the type int.
        ResultUtil.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.type);
        ResultUtil.writeString(parcel, 2, this.token);
        // The last4 string is written under id 3, after the token under id 2.
        ResultUtil.writeString(parcel, 3, this.last4);
        ResultUtil.finishObjectHeader(parcel, start);
    }
}
