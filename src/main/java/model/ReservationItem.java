/*
 * Value type for one booking row, built from JSON with strict getters and compared on all five
 * fields.
 */
package model;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Objects;

/**
 * One member's booking in a class. Equal when every field is equal, so a merge keeps rows the
 * server still reports unchanged and replaces changed ones.
 */
public final class ReservationItem {

    public int reserveId;
    public int userId;
    public String name;
    public int seat;
    public boolean attended;

    public ReservationItem(int reserveId, int userId, String name, int seat, boolean attended) {
        this.reserveId = reserveId;
        this.userId = userId;
        this.name = name;
        this.seat = seat;
        this.attended = attended;
    }

    public static ReservationItem fromJson(JSONObject json) throws JSONException {
        // Every key is required: getInt, getString and getBoolean throw JSONException when a key
        // is missing or cannot be converted. The name is FIRSTNAME and LASTNAME joined by one
        // space.
        return new ReservationItem(json.getInt("ID"), json.getInt("USERID"),
                json.getString("FIRSTNAME") + " " + json.getString("LASTNAME"), json.getInt("SEAT"), json.getBoolean("ATTENDANCE"));
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ReservationItem)) {
            return false;
        }
        ReservationItem other = (ReservationItem) obj;
        return reserveId == other.reserveId && userId == other.userId && seat == other.seat
                && attended == other.attended && Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal items hash alike. For example, flipping
        // attended alone makes two otherwise identical items unequal.
        return Objects.hash(reserveId, userId, name, seat, attended);
    }
}
