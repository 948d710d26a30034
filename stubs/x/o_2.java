// Stand-in (Compose is not rebuilt here): foundation's PressInteraction.Press.
package x;

public final class o_2 implements k_2 {}
