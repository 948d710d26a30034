// Stand-in (Compose is not rebuilt here): foundation CornerBasedShape.
package d0;

public interface a_2 {}
