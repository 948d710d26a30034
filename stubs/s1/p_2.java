// Stand-in (Compose is not rebuilt here): ui DelegatingNode; U = its first delegate (the next along L).
package s1;

public class p_2 extends y0.n_2 {
    public y0.n_2 U;
}
