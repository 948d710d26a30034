// Stand-in (Compose is not rebuilt here): foundation LazyLayoutItemProvider.
package z;

public interface m_2 {}
