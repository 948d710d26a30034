// Stand-in: obfuscated name of kotlinx StateFlowKt; a(value) = MutableStateFlow(value), the served one behind the files' type.
@file:JvmName("p1_2")
@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package ik

import kotlinx.coroutines.flow.MutableStateFlow

fun a(value: Any?): o1_2 = object : o1_2, MutableStateFlow<Any?> by MutableStateFlow(value) {}
