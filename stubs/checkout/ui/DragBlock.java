// Stand-in: the drag block, a suspend (DragScope) -> Unit: invoke(scope, continuation).
package checkout.ui;

public interface DragBlock extends uj.e_2 {}
