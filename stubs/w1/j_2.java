// Stand-in (Compose is not rebuilt here): ui SemanticsConfiguration, the semantics values by key; k = set.
package w1;

import java.util.LinkedHashMap;

public class j_2 implements w_2 {
    public final LinkedHashMap<r_2.Key, Object> values = new LinkedHashMap<>();
    /** isClearingSemantics */
    public boolean H;
    /** isMergingSemanticsOfDescendants */
    public boolean t;

    public final void k(r_2.Key key, Object value) {
        values.put(key, value);
    }

    @Override
    public void set(r_2.Key key, Object value) {
        k(key, value);
    }
}
