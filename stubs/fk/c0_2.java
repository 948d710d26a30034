// Stand-in: kotlinx.coroutines.CoroutineName under its obfuscated name; t = its context key.
package fk;

public final class c0_2 {
    private c0_2() {}

    public static final kotlin.coroutines.CoroutineContext.Key<kotlinx.coroutines.CoroutineName> t = kotlinx.coroutines.CoroutineName.Key;
}
