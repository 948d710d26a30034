// Stand-in (Compose is not rebuilt here): foundation-layout ColumnScope, the receiver of a column's content.
package y;

public interface z_2 {}
