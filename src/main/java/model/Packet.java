/*
 * A plain Parcelable for one purchased packet, written in declaration order. Price, dates and
 * durations are held as strings, so any arithmetic on them is left to callers.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

/** A packet the user bought (getpackets.php). ModelCreator kind 4 reads it back. */
public final class Packet implements Parcelable {

    public static final Parcelable.Creator<Packet> CREATOR = new ModelCreator(4);
    public int id;
    public String name;
    public String description;
    public String price;
    public String startDate;
    public String expiryDate;
    public String status;
    /** -1 means unlimited. */
    public int credits;
    public boolean active;
    public String duration;
    public String durationType;
    public String purchaseDate;
    public boolean recurring;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeString(description);
        parcel.writeString(price);
        parcel.writeString(startDate);
        parcel.writeString(expiryDate);
        parcel.writeString(status);
        // credits is written unchanged, so the unlimited value -1 survives the round trip.
        parcel.writeInt(credits);
        // active and recurring are written as int 1 or 0 rather than bytes, so the reader must use
        // readInt at these two places.
        parcel.writeInt(active ? 1 : 0);
        parcel.writeString(duration);
        parcel.writeString(durationType);
        parcel.writeString(purchaseDate);
        parcel.writeInt(recurring ? 1 : 0);
    }
}
