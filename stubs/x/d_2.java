// Stand-in (Compose is not rebuilt here): foundation's FocusInteraction.Focus.
package x;

public final class d_2 implements k_2 {}
