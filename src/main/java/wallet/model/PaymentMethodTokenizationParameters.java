/*
 * Pairs an int code with a bundle of tokenization data. Both are fixed at construction and written
 * into a parcel under ids 2 and 3.
 */
package wallet.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import parcels.ResultUtil;

public final class PaymentMethodTokenizationParameters extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PaymentMethodTokenizationParameters> CREATOR = new payment.ModelCreator(4);
    public final Bundle data;
    public final int code;

    /**
     * The bundle is stored as passed, not copied. Changes the caller makes afterwards appear when
     * this object is written.
     */
    public PaymentMethodTokenizationParameters(final int code, final Bundle data) {
        new Bundle();
        this.code = code;
        this.data = data;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Every field is written between this call and finishObjectHeader, which receives the
        // start returned here.
        int start = ResultUtil.beginObjectHeader(parcel, 20293);
        // The code is written under id 2 and the bundle under id 3.
        ResultUtil.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.code);
        // A null data bundle is passed on to writeBundle unchanged; this class does no check of
        // its own.
        ResultUtil.writeBundle(parcel, 3, this.data);
        ResultUtil.finishObjectHeader(parcel, start);
    }
}
