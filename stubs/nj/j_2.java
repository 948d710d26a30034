// Stand-in: kotlin's CoroutineContext.Key as these fragments type it.
package nj;

public interface j_2 {}
