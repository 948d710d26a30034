// Stand-in: Stripe's Dagger component builder of the bank-account flow: application (a), shared flow (t), saved state (H), arguments (J).
package w5;

public final class i_2 {
    public Object a;
    public Object t;
    public Object H;
    public Object J;
}
