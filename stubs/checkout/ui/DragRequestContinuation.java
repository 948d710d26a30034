// Stand-in: the continuation of the caller of drag.
package checkout.ui;

public interface DragRequestContinuation extends nj.f_2<Object> {}
