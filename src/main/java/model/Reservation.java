package model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Not Parcelable; int fields stay 0 and strings null when their key is missing.
 */
public final class Reservation {
    public int credits;
    public String date;
    public String className;
    public int id;
    public ClassSession schedule;
    public int seat;
    public String time;
    public int type;
    public int userId;

    /**
     * A JSONException is swallowed, so this never returns null. After a failing key, the later
     * fields keep their defaults and the object is half filled.
     */
    public static Reservation fromJson(JSONObject jSONObject) {
        Reservation reservation = new Reservation();
        try {
            if (jSONObject.has("id")) {
                reservation.id = jSONObject.getInt("id");
            }
            if (jSONObject.has("type")) {
                reservation.type = jSONObject.getInt("type");
            }
            if (jSONObject.has("date")) {
                reservation.date = jSONObject.getString("date");
            }
            if (jSONObject.has("time")) {
                reservation.time = jSONObject.getString("time");
            }
            if (jSONObject.has("classname")) {
                reservation.className = jSONObject.getString("classname");
            }
            if (jSONObject.has("seat")) {
                reservation.seat = jSONObject.getInt("seat");
            }
            if (jSONObject.has("comments")) {
                jSONObject.getString("comments");
            }
            if (jSONObject.has("credits")) {
                reservation.credits = jSONObject.getInt("credits");
            }
            if (jSONObject.has("user_id")) {
                reservation.userId = jSONObject.getInt("user_id");
            }
            if (jSONObject.has("schedule")) {
                reservation.schedule = ClassSession.fromJson(jSONObject.getJSONObject("schedule"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return reservation;
    }
}
