// Stand-in: obfuscated name of kotlinx.coroutines.flow.Flow (hands on to kotlinx-coroutines).
package ik;

public interface f_2 extends kotlinx.coroutines.flow.Flow<Object> {}
