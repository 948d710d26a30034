// Stand-in (Compose is not rebuilt here): ui lookahead pass delegate: a0 = its layout delegate, M/N = previous and current place order, O = usage by parent, k = set the layout state, e0 = mark as not placed.
package s1;

public class n0_2 {
    public androidx.compose.ui.node.a_2.LayoutDelegate a0;
    public int M;
    public int N;
    public h0_2 O;
    public g_2 state;
    public boolean placed;

    public void k(g_2 layoutState) {
        state = layoutState;
    }

    public void e0() {
        placed = false;
    }
}
