// Stand-in: Stripe's address autocomplete lookup (Places is a Play service, not rebuilt).
package lookup;

public final class AddressLookup {
}
