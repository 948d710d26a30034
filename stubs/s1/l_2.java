// Stand-in (Compose is not rebuilt here): ui ComposeUiNode.Companion: b = Constructor, c/d/e/f = the modifier, locals, measure policy and key hash setters.
package s1;

import androidx.compose.ui.node.a_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class l_2 {
    private l_2() {}

    public static final k_2 b = a_2::new;
    public static final Function2<a_2, Object, Object> c = (node, value) -> { node.modifier = value; return jj.y_2.a; };
    public static final Function2<a_2, Object, Object> d = (node, value) -> { node.compositionLocals = value; return jj.y_2.a; };
    public static final Function2<a_2, Object, Object> e = (node, value) -> { node.measurePolicy = value; return jj.y_2.a; };
    public static final j_2 f = (node, value) -> { node.compositeKeyHash = (Integer) value; return jj.y_2.a; };
}
