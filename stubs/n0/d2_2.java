// Stand-in (Compose is not rebuilt here): a recompose scope; d is the block that restarts the group.
package n0;

import kotlin.jvm.functions.Function2;

public final class d2_2 {
    public Function2<Object, Object, Object> d;
}
