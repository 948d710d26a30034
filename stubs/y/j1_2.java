// Stand-in (Compose is not rebuilt here): foundation-layout RowScope, the receiver of a row's content.
package y;

public interface j1_2 {}
