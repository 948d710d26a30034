// Stand-in: foundation's ScrollableState as the drag fragments implement and call it.
package checkout.ui;

import kotlin.jvm.functions.Function2;

public interface Scrollable {
    boolean isScrollInProgress();

    float dispatchRawDelta(float delta);

    boolean canScrollForward();

    boolean canScrollBackward();

    /** scroll(priority, block): block is a suspend (FloatMapping) -> Unit; completion the caller's continuation */
    Object scroll(v.w1_2 priority, Function2<Object, Object, Object> block, nj.f_2 completion);
}
