// Stand-in: a Stripe screen state: a = the last signal, b, c, d = the rest; a(...) = copy with defaults (bits 1-3 keep b, c, d).
package of;

public final class o_2 {
    public final a0_2 a;
    public final boolean b;
    public final boolean c;
    public final Object d;

    public o_2(a0_2 signal, boolean b, boolean c, Object d) {
        this.a = signal;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public static o_2 a(o_2 current, a0_2 signal, boolean b, boolean c, Object d, int defaults) {
        return new o_2((defaults & 1) != 0 ? current.a : signal, (defaults & 2) != 0 ? current.b : b,
                (defaults & 4) != 0 ? current.c : c, (defaults & 8) != 0 ? current.d : d);
    }
}
