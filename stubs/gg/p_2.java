// Stand-in: Link processing state: the payment completed with this result.
package gg;

public final class p_2 extends t_2 {
    public final fg.a0_2 a;

    public p_2(fg.a0_2 result) {
        this.a = result;
    }
}
