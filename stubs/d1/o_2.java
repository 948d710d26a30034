// Stand-in (Compose is not rebuilt here): ui-graphics Canvas.
package d1;

public interface o_2 {}
