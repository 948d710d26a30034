// Stand-in: obfuscated name of kotlinx.coroutines.flow.MutableStateFlow (hands on to kotlinx-coroutines); h = compareAndSet.
@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package ik

import kotlinx.coroutines.flow.MutableStateFlow

interface o1_2 : MutableStateFlow<Any?> {
    fun h(expect: Any?, update: Any?): Boolean = compareAndSet(expect, update)
}
