// Stand-in: kotlinx.coroutines.CancellableContinuation under its obfuscated name; hands on to the kotlinx interface (k = cancel).
package fk;

public interface j_2<T> extends kotlinx.coroutines.CancellableContinuation<T>, nj.f_2<T> {
    default boolean k(Throwable cause) {
        return cancel(cause);
    }
}
