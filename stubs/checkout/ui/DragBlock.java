// Stand-in: the drag block, a suspend (DragScope) -> Unit: invoke(scope, continuation).
package checkout.ui;

import kotlin.jvm.functions.Function2;

public interface DragBlock extends Function2<Object, Object, Object> {}
