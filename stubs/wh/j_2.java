// Stand-in: Stripe UI core's LocalStripeTypography holder (a).
package wh;

public final class j_2 {
    private j_2() {}

    public static final n0.r3_2 a = new n0.r3_2(() -> null);
}
