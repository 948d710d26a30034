// Stand-in (Compose is not rebuilt here): foundation's DragInteraction.Start.
package x;

public final class b_2 {}
