/*
 * One Creator class serves several Parcelable types, and the kind given at construction chooses
 * which type createFromParcel builds and newArray allocates. Only kind 27 is handled here, and any
 * other kind makes both methods throw IllegalArgumentException.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import security.Severity;
import security.Warning;

/**
 * A Parcelable.Creator shared by several classes; kind picks the class. Kind 27 is Warning.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    // Reads the fields in the order the class's writeToParcel writes them.
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 27:
                // The third string must be the exact name of a Severity constant, because valueOf
                // throws if no constant has that name.
                return new Warning(parcel.readString(), parcel.readString(), Severity.valueOf(parcel.readString()));
            default:
                throw new IllegalArgumentException("no class for kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 27:
                return new Warning[size];
            default:
                throw new IllegalArgumentException("no class for kind " + kind);
        }
    }
}
