// Stand-in (Compose is not rebuilt here): animateContentSize's modifier node: the size spec (c) and the finished listener (e).
package t;

import kotlin.jvm.functions.Function2;

public final class h1_2 {
    public final u.c0_2 c;
    public final Function2<Object, Object, Object> e;

    public h1_2(u.c0_2 animationSpec, Function2<Object, Object, Object> finishedListener) {
        this.c = animationSpec;
        this.e = finishedListener;
    }
}
