/*
 * Wraps a single pending intent as field 1 of a safe parcel, built on read by the shared creator
 * with selector 18; the intent is written with the caller's parcel flags.
 */
package wallet.model;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import parcels.ResultUtil;

public final class ResolutionInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResolutionInfo> CREATOR = new payment.ModelCreator(18);
    public PendingIntent resolution;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ResultUtil.beginObjectHeader(parcel, 20293);
        ResultUtil.writeParcelable(parcel, 1, this.resolution, i);
        ResultUtil.finishObjectHeader(parcel, start);
    }
}
