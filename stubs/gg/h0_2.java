// Stand-in: R8 restart lambda of a form field's render (kind 4: the Bacs mandate checkbox): renders again with the captured arguments.
package gg;

import kotlin.jvm.functions.Function2;
import java.util.Set;

public final class h0_2 implements Function2<Object, Object, Object> {
    public final app.form.FormFieldRenderer renderer;
    public final boolean enabled;
    public final app.form.a3_2 field;
    public final y0.o_2 modifier;
    public final Set hiddenIdentifiers;
    public final app.form.g1_2 identifier;
    public final int index;
    public final int count;
    public final int changed;
    public final int kind;

    public h0_2(app.form.FormFieldRenderer renderer, boolean enabled, app.form.a3_2 field, y0.o_2 modifier, Set hiddenIdentifiers,
                app.form.g1_2 identifier, int index, int count, int changed, int kind) {
        this.renderer = renderer;
        this.enabled = enabled;
        this.field = field;
        this.modifier = modifier;
        this.hiddenIdentifiers = hiddenIdentifiers;
        this.identifier = identifier;
        this.index = index;
        this.count = count;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        renderer.render(enabled, field, modifier, hiddenIdentifiers, identifier, index, count, (n0.m_2) composer, changed | 1);
        return jj.y_2.a;
    }
}
