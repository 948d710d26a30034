// Stand-in: a Stripe object built from the arguments of rg.k_2 and their owner (identity not known); it holds them.
package rg;

public final class y_2 {
    public final qg.a_2 owner;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object a;
    public final og.l_2 callback;
    public final Object f;

    public y_2(qg.a_2 owner, Object b, Object c, Object d, Object e, Object a, og.l_2 callback, Object f) {
        this.owner = owner;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.a = a;
        this.callback = callback;
        this.f = f;
    }
}
