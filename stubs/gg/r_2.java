// Stand-in: Link processing state: payment method collected, with the selection it made (may be null).
package gg;

public final class r_2 extends t_2 {
    public final og.q_2 a;

    public r_2(og.q_2 selection) {
        this.a = selection;
    }
}
