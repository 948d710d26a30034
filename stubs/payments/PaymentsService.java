// Stand-in: Stripe's payments service type of the Google Pay launcher graph (the Stripe API is not rebuilt).
package payments;

public final class PaymentsService {
}
