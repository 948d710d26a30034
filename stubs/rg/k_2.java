// Stand-in: Stripe arguments (identity not known): the values rg.y_2 is built from; g is a callback, kept only when it is an og.l_2.
package rg;

public class k_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
}
