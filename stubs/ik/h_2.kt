// Stand-in: obfuscated name of kotlinx.coroutines.flow.Flow (hands on to kotlinx-coroutines).
package ik

interface h_2<T> : kotlinx.coroutines.flow.Flow<T>
