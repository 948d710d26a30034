// Stand-in (Compose is not rebuilt here): lazy-list interval content; a = its key function (index in interval to key), or null.
package z;

import kotlin.jvm.functions.Function1;

public final class h_2 {
    public final Function1<Object, Object> a;

    public h_2(Function1<Object, Object> key) {
        this.a = key;
    }
}
