// Stand-in: the Link processing states that carry nothing: a idle (ready), b started, c cancelled, d timed out
// (completed without Link), e done (completed with Link).
package gg;

public final class o_2 extends t_2 {
    public static final o_2 a = new o_2();
    public static final o_2 b = new o_2();
    public static final o_2 c = new o_2();
    public static final o_2 d = new o_2();
    public static final o_2 e = new o_2();

    private o_2() {}
}
