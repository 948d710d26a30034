/*
 * A Parcelable holding an id, a zoomable flag, points and a url, written in that order with the
 * flag as one byte. ClassSession.fromJson fills only zoomable and url.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A class's online link: whether it can be joined and the address the zoom button opens.
 * ModelCreator's default kind reads it back.
 */
public final class Reward implements Parcelable {

    public static final Parcelable.Creator<Reward> CREATOR = new ModelCreator(8);
    public int id;
    public boolean zoomable;
    public int points;
    public String url;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeByte(zoomable ? (byte) 1 : 0);
        parcel.writeInt(points);
        parcel.writeString(url);
    }
}
