// Stand-in (Compose is not rebuilt here): ui Alignment, where content of a size sits in a space.
package y0;

public interface d_2 {}
