/*
 * Course with an id, a name and an integer duration. It can be built directly, filled from JSON
 * under either key spelling, or parcelled through ModelCreator kind 25 as id, name, duration.
 * Equality and hash use only id.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class Course implements Parcelable {

    public static final Parcelable.Creator<Course> CREATOR = new ModelCreator(25);
    public int duration;
    public int id;
    public String name;

    public Course(String name, int id, int duration) {
        this.id = id;
        this.name = name;
        this.duration = duration;
    }

    public static Course fromJson(JSONObject json) {
        Course course = new Course();
        // Each key is optional, and a missing one leaves id and duration at 0 and name null.
        // Lower-case keys are read second and overwrite, so with ID 3 and id 5 the id ends as 5. A
        // present key of the wrong type throws, and the method returns null.
        try {
            if (json.has("ID")) {
                course.id = json.getInt("ID");
            }
            if (json.has("id")) {
                course.id = json.getInt("id");
            }
            if (json.has("NAME")) {
                course.name = json.getString("NAME");
            }
            if (json.has("name")) {
                course.name = json.getString("name");
            }
            if (json.has("DURATION")) {
                course.duration = json.getInt("DURATION");
            }
            if (json.has("duration")) {
                course.duration = json.getInt("duration");
            }
            return course;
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
        if (!(obj instanceof Course)) {
            return false;
        }
        return this.id == ((Course) obj).id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(Integer.valueOf(this.id));
    }

    @Override
    public String toString() {
        // A zero duration returns the bare name. Otherwise the result is the name, a space, the
        // duration and an apostrophe, so name Yoga with duration 45 gives Yoga 45'.
        if (this.duration == 0) {
            return this.name;
        }
        StringBuilder m = new StringBuilder();
        m.append(this.name);
        m.append(' ');
        m.append(this.duration);
        m.append('\'');
        return m.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Same three values in the same order that ModelCreator kind 25 reads.
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
        parcel.writeInt(this.duration);
    }

    public Course() {
    }
}
