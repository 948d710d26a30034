// Stand-in: kotlin's CoroutineContext.Element as these fragments type it: a context of one element under its key.
package nj;

public interface i_2 extends k_2 {
    j_2 getKey();
}
