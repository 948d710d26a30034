// Stand-in: the Stripe screen that holds the primary button's view binding (a).
package xg;

public class k_2 {
    public kg.a_2 a;
}
