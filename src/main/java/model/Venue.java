/*
 * Venue record with id, quantity, code and label, parcelled through ModelCreator kind 28. Equality
 * and hash cover all four fields, and two null strings compare as equal to each other.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class Venue implements Parcelable {

    public static final Parcelable.Creator<Venue> CREATOR = new ModelCreator(28);
    public String code;
    public int id;
    public String label;
    public int quantity;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Venue)) {
            return false;
        }
        Venue venue = (Venue) obj;
        return this.id == venue.id && this.quantity == venue.quantity && Objects.equals(this.code, venue.code) && Objects.equals(this.label, venue.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(Integer.valueOf(this.id), Integer.valueOf(this.quantity), this.code, this.label);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Two ints then two strings; ModelCreator kind 28 reads them back in this same order.
        parcel.writeInt(this.id);
        parcel.writeInt(this.quantity);
        parcel.writeString(this.code);
        parcel.writeString(this.label);
    }
}
