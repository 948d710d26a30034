/*
 * Class category keyed by id and parcelled through ModelCreator kind 0 as id then name. Equality
 * and hash use only id, so two categories with id 4 but different names are equal. toString
 * returns the bare name, which is null if it was never set.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class Category implements Parcelable {

    public static final Parcelable.Creator<Category> CREATOR = new ModelCreator(0);
    public int id;
    public String name;

    public Category() {
    }

    public Category(int id, String name) {
        this.id = id;
        this.name = name;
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
        if (!(obj instanceof Category)) {
            return false;
        }
        return this.id == ((Category) obj).id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(Integer.valueOf(this.id));
    }

    @Override
    public String toString() {
        return this.name;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order id then name must match the order in which kind 0 reads them back.
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
    }
}
