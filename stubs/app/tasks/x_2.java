// Stand-in: R8 content lambda of LinkTheme (kind 17): MaterialTheme with the Link colours' material colours and the Link typography.
package app.tasks;

import kotlin.jvm.functions.Function2;

public final class x_2 implements Function2<Object, Object, Object> {
    public final app.misc.LinkColors linkColors;
    public final Function2<Object, Object, Object> content;
    public final int changed;
    public final int kind;

    public x_2(app.misc.LinkColors linkColors, Function2<Object, Object, Object> content, int changed, int kind) {
        this.linkColors = linkColors;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        h0.i1_2.h(linkColors.materialColors, app.misc.LinkTypographyDefaults.linkTypography, null, content,
                (n0.m_2) composer, (changed << 6) & 0x1c00, 4);
        return jj.y_2.a;
    }
}
