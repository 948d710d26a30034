/*
 * A user's class booking filled from JSON, where every key is optional and read only when present.
 * Missing keys keep the Java defaults of 0 or null, and the nested schedule is handed to
 * ClassSession.fromJson.
 */
package model;

import org.json.JSONException;
import org.json.JSONObject;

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

    public static Reservation fromJson(JSONObject json) {
        Reservation reservation = new Reservation();
        try {
            // Keys are checked in lower case only; upper-case variants are not tried.
            if (json.has("id")) {
                reservation.id = json.getInt("id");
            }
            if (json.has("type")) {
                reservation.type = json.getInt("type");
            }
            if (json.has("date")) {
                reservation.date = json.getString("date");
            }
            if (json.has("time")) {
                reservation.time = json.getString("time");
            }
            if (json.has("classname")) {
                reservation.className = json.getString("classname");
            }
            if (json.has("seat")) {
                reservation.seat = json.getInt("seat");
            }
            if (json.has("comments")) {
                json.getString("comments");
            }
            if (json.has("credits")) {
                reservation.credits = json.getInt("credits");
            }
            if (json.has("user_id")) {
                reservation.userId = json.getInt("user_id");
            }
            if (json.has("schedule")) {
                reservation.schedule = ClassSession.fromJson(json.getJSONObject("schedule"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return reservation;
    }
}
