// Stand-in: the throw helper of an unreachable branch (w); it returns, and the branch throws its own exception after it.
package a0;

public final class h0_2 {
    private h0_2() {}

    public static void w(Object value) {}
}
