// Stand-in: kotlin.coroutines.Continuation under its obfuscated name; hands on to the stdlib interface.
package nj;

public interface f_2<T> extends kotlin.coroutines.Continuation<T> {
}
