// Stand-in: R8 restart lambda of LinkTheme: calling it composes LinkTheme again with the captured arguments.
package c;

import kotlin.jvm.functions.Function2;

public final class h_2 implements Function2<Object, Object, Object> {
    public final boolean useDarkTheme;
    public final Function2<Object, Object, Object> content;
    public final int changed;
    public final int defaults;
    public final int kind;

    public h_2(boolean useDarkTheme, Function2<Object, Object, Object> content, int changed, int defaults, int kind) {
        this.useDarkTheme = useDarkTheme;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        app.misc.LinkThemeKt.LinkTheme(useDarkTheme, content, (n0.m_2) composer, changed | 1, defaults);
        return jj.y_2.a;
    }
}
