// Stand-in: Stripe's payment authenticator registry holder: d = whether the payment sheet's authenticators are included.
package bg;

public final class b_2 {
    public final boolean d;

    public b_2(boolean includePaymentSheetAuthenticators) {
        this.d = includePaymentSheetAuthenticators;
    }
}
