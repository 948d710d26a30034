/*
 * Purchasable credit package with credits, price, duration with its type, and the courses it
 * covers. fromJson requires every scalar field and builds name-only Course entries from
 * available_courses. Parcelling goes through ModelCreator kind 27, with the course list written
 * last. Equality and hash cover the scalar fields but not courses, so two packages that differ
 * only in courses are equal.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CreditPackage implements Parcelable {

    public static final Parcelable.Creator<CreditPackage> CREATOR = new ModelCreator(27);
    public int id;
    public String name;
    public String duration;
    public int credits;
    /**
     * Raw list of Course objects. It starts empty and stays empty when the JSON has no
     * available_courses.
     */
    public List courses = new ArrayList();
    public String durationType;
    public double price;

    public static CreditPackage fromJson(JSONObject json) {
        CreditPackage creditPackage = new CreditPackage();
        try {
            // Upper-case wins when both spellings exist. If neither exists, the getter throws
            // JSONException and the method returns null, so all six scalar fields are mandatory.
            creditPackage.id = json.getInt(json.has("ID") ? "ID" : "id");
            creditPackage.name = json.getString(json.has("NAME") ? "NAME" : "name");
            creditPackage.duration = json.getString(json.has("DURATION") ? "DURATION" : "duration");
            creditPackage.durationType = json.getString(json.has("DURATION_TYPE") ? "DURATION_TYPE" : "duration_type");
            creditPackage.price = json.getDouble(json.has("PRICE") ? "PRICE" : "price");
            creditPackage.credits = json.getInt(json.has("CREDITS") ? "CREDITS" : "credits");
            if (json.has("available_courses")) {
                JSONArray courseNames = json.getJSONArray("available_courses");
                ArrayList courses = new ArrayList();
                for (int i = 0; i < courseNames.length(); i++) {
                    // Entries are plain names. Each becomes a Course with only name set, leaving
                    // id and duration at 0. An entry that is not a string fails the cast with
                    // ClassCastException, which this catch does not handle.
                    String name = (String) courseNames.get(i);
                    Course course = new Course();
                    course.name = name;
                    courses.add(course);
                }
                creditPackage.courses = courses;
            }
            return creditPackage;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreditPackage)) {
            return false;
        }
        CreditPackage creditPackage = (CreditPackage) obj;
        // price is compared with Double.compare, so 0.0 and -0.0 are unequal while NaN equals NaN.
        return this.id == creditPackage.id && this.credits == creditPackage.credits && Double.compare(creditPackage.price, this.price) == 0 && Objects.equals(this.name, creditPackage.name) && Objects.equals(this.duration, creditPackage.duration) && Objects.equals(this.durationType, creditPackage.durationType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(Integer.valueOf(this.id), Integer.valueOf(this.credits), this.name, this.duration, this.durationType, Double.valueOf(this.price));
    }

    @Override
    public String toString() {
        return this.name;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeInt(this.credits);
        parcel.writeString(this.name);
        parcel.writeString(this.duration);
        parcel.writeString(this.durationType);
        parcel.writeDouble(this.price);
        // writeList is read back by readArrayList in kind 27, so it must stay after price.
        parcel.writeList(this.courses);
    }
}
