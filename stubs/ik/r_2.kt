// Stand-in: an R8-merged kotlinx flow operator class; kind 1 is mapLatest (hands on to kotlinx-coroutines).
@file:OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package ik

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

class r_2(val kind: Int, transform: suspend (Any?) -> Any?, flow: Flow<*>) : Flow<Any?> by flow.mapLatest(transform)
