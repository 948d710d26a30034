// Stand-in: kotlinx.coroutines.flow.StateFlow under its obfuscated name; hands on to the kotlinx interface.
package ik

interface m1_2<T> : kotlinx.coroutines.flow.StateFlow<T>
