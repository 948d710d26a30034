// Stand-in: Link processing state: failed with this error.
package gg;

public final class q_2 extends t_2 {
    public final Throwable a;

    public q_2(Throwable error) {
        this.a = error;
    }
}
