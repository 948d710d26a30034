// Stand-in: kotlinx.coroutines.flow.StateFlow under its obfuscated name; hands on to the kotlinx interface.
package ik

interface t0_2 : kotlinx.coroutines.flow.StateFlow<Any?>
