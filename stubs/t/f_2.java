// Stand-in (Compose is not rebuilt here): AnimatedContent's visible filter (kind 0): true for its own state.
package t;

import kotlin.jvm.functions.Function1;

public final class f_2 implements Function1<Object, Object> {
    public final int kind;
    public final Object state;

    public f_2(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object current) {
        return java.util.Objects.equals(current, state);
    }
}
