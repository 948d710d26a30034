/*
 * Carries a contact's name, phone, postal address, email and a phone-required flag, and writes
 * them as numbered safe-parcel fields starting at 2.
 */
package wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import parcels.ResultUtil;

public final class ContactInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ContactInfo> CREATOR = new payment.ModelCreator(9);
    public String fullName, givenName, phoneNumber, countryCode, address1, address2, city, state, zip, email;
    public boolean isPhoneRequired;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned start offset lets the finishing call fill in the object's total length once
        // every field is written.
        int start = ResultUtil.beginObjectHeader(parcel, 20293);
        ResultUtil.writeString(parcel, 2, this.fullName);
        ResultUtil.writeString(parcel, 3, this.givenName);
        ResultUtil.writeString(parcel, 4, this.phoneNumber);
        ResultUtil.writeString(parcel, 5, this.countryCode);
        ResultUtil.writeString(parcel, 6, this.address1);
        ResultUtil.writeString(parcel, 7, this.address2);
        ResultUtil.writeString(parcel, 8, this.city);
        ResultUtil.writeString(parcel, 9, this.state);
        ResultUtil.writeString(parcel, 10, this.zip);
        // A field-11 header declaring four bytes precedes the flag, which is stored as an int: 1
        // for true, 0 for false.
        ResultUtil.writeHeader(parcel, 11, 4);
        parcel.writeInt(this.isPhoneRequired ? 1 : 0);
        ResultUtil.writeString(parcel, 12, this.email);
        ResultUtil.finishObjectHeader(parcel, start);
    }
}
