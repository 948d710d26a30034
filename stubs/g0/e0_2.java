// Stand-in: the when-mapping of the selection Handle (e0.q0_2) the compiler makes: Cursor 1, SelectionStart 2, SelectionEnd 3.
package g0;

public final class e0_2 {
    private e0_2() {}

    public static final int[] $SwitchMap$e0$q0_2 = new int[e0.q0_2.values().length];

    static {
        $SwitchMap$e0$q0_2[e0.q0_2.Cursor.ordinal()] = 1;
        $SwitchMap$e0$q0_2[e0.q0_2.SelectionStart.ordinal()] = 2;
        $SwitchMap$e0$q0_2[e0.q0_2.SelectionEnd.ordinal()] = 3;
    }
}
