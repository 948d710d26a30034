// Stand-in: R8 name of kotlinx.coroutines.CoroutineScope; hands on to the real interface.
package fk;

public interface d0_2 extends kotlinx.coroutines.CoroutineScope {
}
