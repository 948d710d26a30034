// Stand-in (Compose is not rebuilt here): foundation's HoverInteraction.Enter.
package x;

public final class h_2 implements k_2 {}
