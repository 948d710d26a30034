// Stand-in (Compose is not rebuilt here): animation-core AnimationResult(endState a, endReason b).
package u;

public final class l_2 {
    public final d_2 a;
    public final j_2 b;

    public l_2(d_2 endState, j_2 endReason) {
        this.a = endState;
        this.b = endReason;
    }
}
