// Stand-in (Compose is not rebuilt here): ui Modifier.Node: H = its kind set, J = the kinds of it and its children, K = parent, L = child.
package y0;

public class n_2 {
    public int H;
    public int J;
    public n_2 K;
    public n_2 L;
}
