// Stand-in: foundation's DraggableState: drag(priority, block) runs block in a DragScope.
package checkout.ui;

public interface DragTarget {
    Object drag(v.w1_2 priority, DragBlock block, DragRequestContinuation completion);
}
