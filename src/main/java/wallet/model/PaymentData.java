/*
 * Carries the outcome of a payment request as a numbered-field safe parcel: transaction id, card
 * info, shipping address, payment method token, email and extras. Instances are built by the
 * shared creator with selector 1. In fromIntent, a byte array stored in an intent extra is first
 * turned back into a parcel and then decoded by that creator.
 */
package wallet.model;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.identity.intents.model.UserAddress;

import checks.Checks;
import parcels.ResultUtil;

public final class PaymentData extends AbstractSafeParcelable implements ResolvableResult {
    public static final Parcelable.Creator<PaymentData> CREATOR = new payment.ModelCreator(1);
    public CardInfo cardInfo;
    public String googleTransactionId, email, paymentToken;
    public UserAddress shippingAddress;
    public PaymentMethodToken paymentMethod;
    public Bundle cardInfoExtras, extras;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ResultUtil.beginObjectHeader(parcel, 20293);
        ResultUtil.writeString(parcel, 1, this.googleTransactionId);
        ResultUtil.writeParcelable(parcel, 2, this.cardInfo, i);
        ResultUtil.writeParcelable(parcel, 3, this.shippingAddress, i);
        ResultUtil.writeParcelable(parcel, 4, this.paymentMethod, i);
        ResultUtil.writeString(parcel, 5, this.email);
        ResultUtil.writeBundle(parcel, 6, this.cardInfoExtras);
        ResultUtil.writeString(parcel, 7, this.paymentToken);
        ResultUtil.writeBundle(parcel, 8, this.extras);
        ResultUtil.finishObjectHeader(parcel, start);
    }

    /**
     * Returns null when the intent has no payment-data byte extra; otherwise the result is
     * whatever the creator builds from those bytes.
     */
    public static PaymentData fromIntent(Intent intent) {
        Parcelable.Creator<PaymentData> creator = CREATOR;
        byte[] byteArrayExtra = intent.getByteArrayExtra("com.google.android.gms.wallet.PaymentData");
        SafeParcelable entity;
        if (byteArrayExtra == null) {
            entity = null;
        } else {
            Checks.requireNonNull(creator);
            Parcel parcel = Parcel.obtain();
            parcel.unmarshall(byteArrayExtra, 0, byteArrayExtra.length);
            // Unmarshalling leaves the position at the end of the data, so it must be rewound
            // before the creator reads the fields.
            parcel.setDataPosition(0);
            entity = creator.createFromParcel(parcel);
            parcel.recycle();
        }
        return (PaymentData) entity;
    }
}
