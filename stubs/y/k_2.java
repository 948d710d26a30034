// Stand-in (Compose is not rebuilt here): foundation-layout Arrangement; e = Center.
package y;

public final class k_2 {
    private k_2() {}

    /**
     * A bare string; Compose's Arrangement.Center is an arrangement object.
     */
    public static final Object e = "Arrangement#Center";
}
