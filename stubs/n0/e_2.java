// Stand-in (Compose is not rebuilt here): runtime Applier: the node being filled; a new node goes into it as a child.
package n0;

import java.util.ArrayDeque;

public class e_2 {
    private final ArrayDeque<Object> path = new ArrayDeque<>();

    public Object current() {
        return path.peekLast();
    }

    /** Enters a new node, a child of the current one. */
    public void down(Object node) {
        // Compose's Applier.down only moves; insertion is a separate call.
        Object parent = path.peekLast();
        if (parent instanceof androidx.compose.ui.node.a_2) {
            ((androidx.compose.ui.node.a_2) parent).children.add(node);
        }
        path.addLast(node);
    }

    public void up() {
        path.removeLast();
    }
}
