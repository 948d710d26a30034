// Stand-in: a Play services request parcel under an invented name.
package client;

public interface RequestPayload extends android.os.Parcelable {
}
