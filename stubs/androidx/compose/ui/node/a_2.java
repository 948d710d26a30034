// Stand-in (Compose is not rebuilt here): ui LayoutNode: what the node setters gave it, and its children.
package androidx.compose.ui.node;

import java.util.ArrayList;

public class a_2 {
    public Object measurePolicy;
    public Object compositionLocals;
    public Object modifier;
    public int compositeKeyHash;
    public final ArrayList<Object> children = new ArrayList<>();
}
