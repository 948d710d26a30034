// Stand-in: an R8-merged lambda built from a state (kind 7); its body is not among the fragments, so it only holds them.
package c;

public final class c_2 {
    public final int kind;
    public final n0.q3_2 state;

    public c_2(int kind, n0.q3_2 state) {
        this.kind = kind;
        this.state = state;
    }
}
