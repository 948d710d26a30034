// Stand-in: kotlinx.coroutines.CoroutineScope under its obfuscated name; hands on to the kotlinx interface.
package fk;

public interface d0_2 extends kotlinx.coroutines.CoroutineScope {
}
