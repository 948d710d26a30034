// Stand-in: Stripe UI core's StripeColors as its theme reads them; i = the material colours.
package wh;

public final class e_2 {
    public final h0.r0_2 i;

    public e_2(h0.r0_2 materialColors) {
        this.i = materialColors;
    }
}
