// Stand-in: obfuscated name of kotlinx.coroutines.flow.MutableSharedFlow (hands on to kotlinx-coroutines).
@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package ik

import kotlinx.coroutines.flow.MutableSharedFlow

interface s0_2 : MutableSharedFlow<Any?>
