// Stand-in: Play services' AbstractSafeParcelable under an invented name; extends it.
package parcelable;

public abstract class AbstractParcelable extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
        implements ParcelableEntity {
}
