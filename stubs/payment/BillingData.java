// Stand-in: a Google Pay wallet-object model (not served here) that the loyalty object carries under id 23.
package payment;

public interface BillingData extends android.os.Parcelable {
}
