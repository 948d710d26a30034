// Stand-in (Compose is not rebuilt here): foundation ScrollState, the scroll position in pixels.
package v;

public final class t2_2 {
    /**
     * A plain field; Compose's value is snapshot state, read-only outside.
     */
    public int value;
}
