/*
 * Parcelable record of one sent notification. The nested notification is written as a parcelable
 * and the view time as a text timestamp.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.Date;

/** One notification sent to the user; viewed is null until it is read. ModelCreator kind 7. */
public final class NotificationLog implements Parcelable {

    public static final Parcelable.Creator<NotificationLog> CREATOR = new ModelCreator(7);
    public int id;
    public int userId;
    public int notificationId;
    public Notification notification;
    public Date viewed;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeInt(userId);
        parcel.writeInt(notificationId);
        parcel.writeParcelable(notification, i);
        // The kind 7 reader must parse this same pattern. Seconds survive the round trip, but
        // milliseconds are lost.
        parcel.writeString(viewed == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(viewed));
    }
}
