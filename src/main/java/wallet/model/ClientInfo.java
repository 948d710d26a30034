package wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ResultUtil;

public final class ClientInfo extends parcelable.AbstractParcelable {
    public static final Parcelable.Creator<ClientInfo> CREATOR = new payment.ModelCreator(3);
    public String name;
    public int version;

    /**
     * No field uses id 1. The version int is written under id 2, before the name under id 3.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ResultUtil.beginObjectHeader(parcel, 20293);
        ResultUtil.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.version);
        ResultUtil.writeString(parcel, 3, this.name);
        ResultUtil.finishObjectHeader(parcel, start);
    }
}
