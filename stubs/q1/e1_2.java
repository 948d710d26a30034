// Stand-in (Compose is not rebuilt here): ui SubcomposeLayoutState(slot reuse policy).
package q1;

public final class e1_2 {
    public final a0.v_2 reusePolicy;

    public e1_2(a0.v_2 reusePolicy) {
        this.reusePolicy = reusePolicy;
    }
}
