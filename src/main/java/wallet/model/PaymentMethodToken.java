/*
 * Holds a payment method token and its tokenization type, both set through public fields, and
 * writes them into a parcel inside one object header.
 */
package wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import parcels.ResultUtil;

public final class PaymentMethodToken extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PaymentMethodToken> CREATOR = new payment.ModelCreator(3);
    public String token;
    public int paymentMethodTokenizationType;

    /**
     * No field uses id 1. The tokenization type int is written under id 2, before the token under
     * id 3.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here goes to finishObjectHeader, so both field writes must stay
        // between the two calls.
        int start = ResultUtil.beginObjectHeader(parcel, 20293);
        ResultUtil.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.paymentMethodTokenizationType);
        ResultUtil.writeString(parcel, 3, this.token);
        ResultUtil.finishObjectHeader(parcel, start);
    }
}
