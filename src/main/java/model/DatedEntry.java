/*
 * Holds one dated note read from JSON and passed on as a Parcelable. The date is a Date in memory
 * but a dd/MM/yyyy string in both the JSON and the parcel, so the reader has to parse the same
 * pattern back.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/** A staff note on a member, dated dd/MM/yyyy. ModelCreator kind 6 reads it back. */
public final class DatedEntry implements Parcelable {

    public static final Parcelable.Creator<DatedEntry> CREATOR = new ModelCreator(6);
    public int id;
    public int userId;
    public Date date;
    public String content;

    /** An unreadable date leaves date null. */
    public static DatedEntry fromJson(JSONObject json) {
        DatedEntry entry = new DatedEntry();
        entry.id = json.optInt("id");
        entry.userId = json.optInt("user_id");
        entry.content = json.optString("content");
        try {
            // A new SimpleDateFormat is made on each call and is lenient by default, so an
            // out-of-range day such as 32 rolls into the next month instead of failing.
            entry.date = new SimpleDateFormat("dd/MM/yyyy").parse(json.optString("date"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return entry;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeInt(userId);
        // A null date is written as a null string, so it still takes its slot in the sequence.
        parcel.writeString(date == null ? null : new SimpleDateFormat("dd/MM/yyyy").format(date));
        parcel.writeString(content);
    }
}
