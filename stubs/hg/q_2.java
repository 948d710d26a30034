// Stand-in: Stripe's AddressLauncherResult.Canceled (a = the instance).
package hg;

public final class q_2 {
    public static final q_2 a = new q_2();

    private q_2() {
    }
}
