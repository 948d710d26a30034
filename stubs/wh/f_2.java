// Stand-in: Stripe UI core's StripeShapes; a = the corner radius (dp).
package wh;

public final class f_2 {
    public final float a;

    public f_2(float cornerRadius) {
        this.a = cornerRadius;
    }
}
