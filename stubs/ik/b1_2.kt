// Stand-in: obfuscated name of kotlinx SharedFlowKt; a(replay, extraBufferCapacity, overflow, defaults mask) = MutableSharedFlow, the served one behind the files' type.
@file:JvmName("b1_2")
@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package ik

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

fun a(replay: Int, extraBufferCapacity: Int, overflow: BufferOverflow?, mask: Int): s0_2 =
    object : s0_2, MutableSharedFlow<Any?> by MutableSharedFlow(
        if (mask and 1 != 0) 0 else replay,
        if (mask and 2 != 0) 0 else extraBufferCapacity,
        if (mask and 4 != 0 || overflow == null) BufferOverflow.SUSPEND else overflow
    ) {}
