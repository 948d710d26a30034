// Stand-in (Compose is not rebuilt here): ui LayoutNode: what the node setters gave it, and its children.
package androidx.compose.ui.node;

import java.util.ArrayList;

public class a_2 {
    public Object measurePolicy;
    public Object compositionLocals;
    public Object modifier;
    public int compositeKeyHash;
    public final ArrayList<Object> children = new ArrayList<>();
    /** nodes: its modifier node chain */
    public Nodes e0;
    /** layoutDelegate */
    public LayoutDelegate f0;

    /** placeOrder, the measure pass delegate's */
    public int t() {
        return f0.n.N;
    }

    /** the children as a vector */
    public o0.h_2 v() {
        // Copies the children on each call, so edits to the vector never reach the node, unlike
        // Compose's live children vector.
        o0.h_2 vector = new o0.h_2();
        vector.a = children.toArray();
        vector.H = children.size();
        return vector;
    }

    /** onZSortedChildrenInvalidated: nothing to sort without drawing */
    public void J() {}

    /** invalidateLayer: no layers here */
    public void z() {}

    /** NodeChain: e = head, d = tail, b = the inner coordinator. */
    public static class Nodes {
        public y0.n_2 e;
        public y0.n_2 d;
        public s1.f1_2 b;
    }

    /** LayoutNodeLayoutDelegate: a = its node, i/j = the next child lookahead and measure place orders, o/n = the lookahead and measure pass delegates. */
    public static class LayoutDelegate {
        public a_2 a;
        public int i;
        public int j;
        public s1.n0_2 o;
        public s1.q0_2 n;
    }
}
