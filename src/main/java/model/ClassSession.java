/*
 * Turns one schedule row from the server into a Parcelable value. fromJson reads most fields
 * directly and derives hasWaitList, zoomInfo, dayOfWeek and owner. It leaves online,
 * seatSelection, category, categoryId and reservationId at their defaults. writeToParcel writes
 * every field, starting with reserved and ending with a four-flag boolean array. Any new field has
 * to be added at the same position on both the writing and the reading side.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * One scheduled class: the day's list, the booking screen, the schedule editor and the staff
 * screens. ModelCreator kind 1 reads it back in the order writeToParcel writes it.
 */
public final class ClassSession implements Parcelable {

    public static final Parcelable.Creator<ClassSession> CREATOR = new ModelCreator(1);
    public boolean reserved;
    public int id;
    public String name;
    public int capacity;
    public String date;
    public String time;
    public int duration;
    public int status;
    public String room;
    public int reservedCount;
    public int freeSeats;
    public String color;
    public String description;
    public boolean hasWaitList;
    public int credits;
    public int classId;
    public int categoryId;
    public boolean active;
    public String endTime;
    public String imageUrl;
    public int reservationId;
    public boolean fullyBooked;
    public boolean online;
    public boolean seatSelection;
    public UserProfile owner;
    public Category category;
    public Reward zoomInfo;
    public String trainer;
    public int trainerId;
    public boolean hideTrainer;
    public boolean availabilityOnly;
    public int waitListSize;
    public int freeWaitSeats;
    public int seat;
    public int dayOfWeek;
    public boolean weekly;
    public boolean hasExercises;
    public int cancelledState;

    /** Reads the upper-case schedule keys; flags are numbers where 1 means yes. */
    public static ClassSession fromJson(JSONObject json) {
        ClassSession s = new ClassSession();
        s.id = json.optInt("ID");
        s.name = json.optString("NAME");
        s.date = json.optString("SDATE");
        s.time = json.optString("TIME");
        s.endTime = json.optString("ENDTIME");
        s.duration = json.optInt("DURATION");
        // A missing COLOR gives "000000" instead of an empty string, and a missing IMAGE gives
        // null.
        s.color = json.optString("COLOR", "000000");
        s.description = json.optString("DESCRIPTION");
        s.imageUrl = json.optString("IMAGE", null);
        s.room = json.optString("ROOM");
        s.classId = json.optInt("CLASSID");
        s.trainerId = json.optInt("TRAINERID");
        s.trainer = json.optString("TRAINER");
        s.hideTrainer = json.optInt("HIDETRAINER") == 1;
        // DAY is shifted down by one, so DAY 1 becomes 0 and DAY 7 becomes 6. A missing DAY reads
        // as 0 and becomes -1.
        s.dayOfWeek = json.optInt("DAY") - 1;
        s.weekly = json.optInt("WEEKLY") == 1;
        s.capacity = json.optInt("SEATS");
        s.freeSeats = json.optInt("FREESEATS");
        s.reservedCount = json.optInt("RESERVED");
        s.waitListSize = json.optInt("WAITSEATS");
        // hasWaitList is derived rather than read: WAITSEATS 3 gives true, and 0 or a missing key
        // gives false.
        s.hasWaitList = s.waitListSize > 0;
        s.freeWaitSeats = json.optInt("FREEWAITSEATS");
        s.fullyBooked = json.optInt("FULL") == 1;
        s.availabilityOnly = json.optInt("AVAILABILITYONLY") == 1;
        s.reserved = json.optInt("USERRESERVED") == 1;
        s.seat = json.optInt("USERSEAT");
        s.credits = json.optInt("CREDITS");
        // ACTIVE is the one flag with a default of 1, so a row without it counts as active. Any
        // value other than 1 counts as inactive.
        s.active = json.optInt("ACTIVE", 1) == 1;
        s.status = json.optInt("STATE");
        s.cancelledState = json.optInt("CANCELLEDSTATE");
        s.hasExercises = json.optInt("EXERCISES") == 1;
        // owner is a UserProfile carrying only trainerId; its names and all other fields stay
        // unset.
        s.owner = new UserProfile(s.trainerId);
        // fromJson always creates zoomInfo. zoomable is true only when ZOOMURL is present and not
        // empty.
        s.zoomInfo = new Reward();
        s.zoomInfo.url = json.optString("ZOOMURL", null);
        s.zoomInfo.zoomable = s.zoomInfo.url != null && !s.zoomInfo.url.isEmpty();
        return s;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Booleans are written as single bytes, except the last four, which share one array. The
        // kind 1 reader must follow this exact sequence, starting with reserved rather than id.
        parcel.writeByte(reserved ? (byte) 1 : 0);
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeInt(capacity);
        parcel.writeString(date);
        parcel.writeString(time);
        parcel.writeInt(duration);
        parcel.writeInt(status);
        parcel.writeString(room);
        parcel.writeInt(reservedCount);
        parcel.writeInt(freeSeats);
        parcel.writeString(color);
        parcel.writeString(description);
        parcel.writeByte(hasWaitList ? (byte) 1 : 0);
        parcel.writeInt(credits);
        parcel.writeInt(classId);
        parcel.writeInt(categoryId);
        parcel.writeByte(active ? (byte) 1 : 0);
        parcel.writeString(endTime);
        parcel.writeString(imageUrl);
        parcel.writeInt(reservationId);
        parcel.writeByte(fullyBooked ? (byte) 1 : 0);
        parcel.writeByte(online ? (byte) 1 : 0);
        parcel.writeByte(seatSelection ? (byte) 1 : 0);
        // category is never set by fromJson, so it is null here for rows parsed from JSON.
        parcel.writeParcelable(owner, i);
        parcel.writeParcelable(category, i);
        parcel.writeParcelable(zoomInfo, i);
        parcel.writeString(trainer);
        parcel.writeInt(trainerId);
        parcel.writeInt(waitListSize);
        parcel.writeInt(freeWaitSeats);
        parcel.writeInt(seat);
        parcel.writeInt(dayOfWeek);
        parcel.writeInt(cancelledState);
        parcel.writeBooleanArray(new boolean[]{hideTrainer, availabilityOnly, weekly, hasExercises});
    }
}
