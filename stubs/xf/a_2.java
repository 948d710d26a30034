// Stand-in: Stripe's Dagger factory of the enable-logging flag: off.
package xf;

public final class a_2 {
    public static final ij.a_2 a = () -> Boolean.FALSE;

    private a_2() {
    }
}
