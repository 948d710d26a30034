// Stand-in: obfuscated name of kotlin.coroutines.Continuation, as the files type their continuations.
package nj;

public interface f_2 extends kotlin.coroutines.Continuation<Object> {}
