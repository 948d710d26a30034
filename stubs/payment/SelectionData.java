// Stand-in: a Google Pay wallet-object model (not served here) that the loyalty object carries under id 14.
package payment;

public interface SelectionData extends android.os.Parcelable {
}
