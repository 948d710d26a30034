/*
 * Carries one proxy card's details, fixed at construction, and writes them into a parcel. The two
 * strings go first, then the two ints, each int preceded by a header holding its id and a length
 * of 4.
 */
package wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import parcels.ResultUtil;

public final class ProxyCard extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ProxyCard> CREATOR = new payment.ModelCreator(5);
    public final String cvn;
    public final int expirationYear;
    public final String pan;
    public final int expirationMonth;

    /**
     * The parameter order matches the write order: pan, cvn, expirationMonth, expirationYear under
     * ids 2 to 5.
     */
    public ProxyCard(String pan, String cvn, int expirationMonth, int expirationYear) {
        this.pan = pan;
        this.cvn = cvn;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The start position returned here closes the object in finishObjectHeader after id 5.
        int start = ResultUtil.beginObjectHeader(parcel, 20293);
        // No field uses id 1, so the first string takes id 2.
        ResultUtil.writeString(parcel, 2, pan);
        ResultUtil.writeString(parcel, 3, cvn);
        // The expiration month and year go out as given, with no range check. A value of 0 or a
        // negative value is written unchanged.
        ResultUtil.writeHeader(parcel, 4, 4);
        parcel.writeInt(expirationMonth);
        ResultUtil.writeHeader(parcel, 5, 4);
        parcel.writeInt(expirationYear);
        ResultUtil.finishObjectHeader(parcel, start);
    }
}
