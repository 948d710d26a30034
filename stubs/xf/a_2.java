// Stand-in: Stripe's Dagger factory of the enable-logging flag: off.
package xf;

public final class a_2 {
    public static final dagger.internal.Factory a = () -> Boolean.FALSE;

    private a_2() {
    }
}
