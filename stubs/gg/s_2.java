// Stand-in: Link processing state: the Link payment method to confirm.
package gg;

public final class s_2 extends t_2 {
    public final Object a;

    public s_2(Object paymentMethod) {
        this.a = paymentMethod;
    }
}
