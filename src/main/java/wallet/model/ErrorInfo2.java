package wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ResultUtil;

public final class ErrorInfo2 extends parcelable.AbstractParcelable {
    public static final Parcelable.Creator<ErrorInfo2> CREATOR = new payment.ModelCreator(13);
    public int errorCode;
    public String description;
    public String title;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // No field uses id 1. Output starts at id 2.
        int start = ResultUtil.beginObjectHeader(parcel, 20293);
        ResultUtil.writeString(parcel, 2, this.title);
        ResultUtil.writeString(parcel, 3, this.description);
        // Codes outside 1 to 3 go out as 0. For example, an errorCode of 7 is written as 0. The
        // field itself is left as it was.
        int i2 = this.errorCode;
        if (i2 != 1 && i2 != 2 && i2 != 3) {
            i2 = 0;
        }
        ResultUtil.writeHeader(parcel, 4, 4);
        parcel.writeInt(i2);
        ResultUtil.finishObjectHeader(parcel, start);
    }
}
