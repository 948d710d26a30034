// Stand-in (Compose is not rebuilt here): lazy-layout LazyLayoutPrefetchState.
package a0;

public class e0_2 {}
