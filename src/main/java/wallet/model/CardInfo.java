/*
 * Writes a card holder's details in the Play services safe-parcel layout: three strings, a version
 * int and a nested billing address, each under its own id. CREATOR, a payment.ModelCreator made
 * with 10, covers the reading side. No constructor here assigns the fields, so each holds its
 * default until it is set.
 */
package wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.identity.intents.model.UserAddress;

import parcels.ResultUtil;

/**
 * Fields are written under numeric ids 1 to 5. The version int goes under id 4, between the email
 * and the address.
 */
public final class CardInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CardInfo> CREATOR = new payment.ModelCreator(10);
    public UserAddress billingAddress;
    public String cardholderName;
    public String email;
    public String phoneNumber;
    public int version;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned start is handed to finishObjectHeader after the last field, so every field
        // write must happen between these two calls.
        int start = ResultUtil.beginObjectHeader(parcel, 20293);
        // A reader matches fields by their ids, so these ids must not change.
        ResultUtil.writeString(parcel, 1, this.cardholderName);
        ResultUtil.writeString(parcel, 2, this.phoneNumber);
        ResultUtil.writeString(parcel, 3, this.email);
        // The header declares a 4-byte payload, which the single writeInt below fills.
        ResultUtil.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.version);
        // The nested address is written with the same flags i that this write received.
        ResultUtil.writeParcelable(parcel, 5, this.billingAddress, i);
        ResultUtil.finishObjectHeader(parcel, start);
    }
}
