// Stand-in (Compose is not rebuilt here): foundation TextFieldSize: what the minimum size was computed from, and the size (f, packed width high, height low).
package e0;

public final class k2_2 {
    public k2.j_2 a;
    public k2.b_2 b;
    public d2.q_2 c;
    public y1.g0_2 d;
    public Object e;
    public long f;
}
