// Stand-in (Compose is not rebuilt here): a Compose holder whose state t DispatchLambda tag 10 reads.
package qb;

public final class e_2 {
    public final Object t;

    public e_2(n0.q3_2 state) {
        this.t = state;
    }
}
