// Stand-in: Play services' SafeParcelable under an invented name; hands on to it.
package parcelable;

public interface ParcelableEntity extends com.google.android.gms.common.internal.safeparcel.SafeParcelable {
}
