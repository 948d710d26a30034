package model;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Parcelable notification whose date is carried as formatted text, not as a long.
 */
public final class Notification implements Parcelable {

    public static final Parcelable.Creator<Notification> CREATOR = new ModelCreator(26);
    public int id;
    public String message;
    public Date sentAt;
    public String title;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder m = new StringBuilder("RTNotification{id=");
        m.append(this.id);
        m.append(", title='");
        m.append(this.title);
        m.append("', message='");
        m.append(this.message);
        m.append("', sent=");
        m.append(this.sentAt);
        m.append('}');
        return m.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.message);
        // A null sentAt is written as null. The text uses the default time zone and drops
        // milliseconds, so a round trip can shift the value.
        parcel.writeString(this.sentAt == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(this.sentAt));
    }
}
