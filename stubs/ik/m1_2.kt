// Stand-in: R8 name of kotlinx.coroutines.flow.StateFlow; hands on to the real interface (Kotlin: Java cannot extend it).
package ik

interface m1_2<T> : kotlinx.coroutines.flow.StateFlow<T>
