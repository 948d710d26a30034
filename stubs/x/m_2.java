// Stand-in (Compose is not rebuilt here): foundation MutableInteractionSource.
package x;

public interface m_2 {}
