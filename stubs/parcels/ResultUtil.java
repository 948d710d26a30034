// Stand-in: Play services' SafeParcelWriter under an invented name; hands on to it (writeHeader is its field header).
package parcels;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class ResultUtil {
    private ResultUtil() {
    }

    // id is SafeParcel's object header id (20293), which SafeParcelWriter writes itself.
    public static int beginObjectHeader(Parcel parcel, int id) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    // A field header: the id in the low 16 bits and the size in the high 16 bits, or 0xffff and the size after it.
    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xffff) {
            parcel.writeInt(0xffff0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    public static void writeString(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        SafeParcelWriter.writeBundle(parcel, id, value, false);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value) {
        SafeParcelWriter.writeByteArray(parcel, id, value, false);
    }

    // The wallet models' raw lists hold Integer constants (card networks, payment methods).
    public static void writeIntegerList(Parcel parcel, int id, List values) {
        SafeParcelWriter.writeIntegerList(parcel, id, values, false);
    }

    public static void writeTypedList(Parcel parcel, int id, List values) {
        SafeParcelWriter.writeTypedList(parcel, id, values, false);
    }

    // The shipping requirements' list holds country codes.
    public static void writeStringList(Parcel parcel, int id, List values) {
        SafeParcelWriter.writeStringList(parcel, id, values, false);
    }
}
