// Stand-in: Play services' parcel helper under an invented name: the presence marker written before an object.
package parcel;

public final class ParcelHelper {
    public static final int marker = 1;

    private ParcelHelper() {
    }
}
