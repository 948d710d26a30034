// Stand-in: Stripe's Dagger component of the bank-account flow: its bindings (fields) and the Stripe API repository it builds.
package m;

public final class g4_2 {
    public Object K;
    public Object a;
    public Object t;
    public Object H;
    public Object J;
    public Object L;
    public Object M;

    public uf.u0_2 i() {
        return new uf.u0_2();
    }
}
