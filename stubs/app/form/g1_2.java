// Stand-in: Stripe UI core's IdentifierSpec, the name of a form field.
package app.form;

public final class g1_2 {
    public final String v1;

    public g1_2(String v1) {
        this.v1 = v1;
    }
}
