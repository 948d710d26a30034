// Stand-in: Stripe's text field controller as the autocomplete query uses it: d = its trailing icon, m = take typed text.
@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package hg

import kotlinx.coroutines.flow.MutableStateFlow

class QueryField {
    @JvmField val d: ik.t0_2 = object : ik.t0_2, ik.o1_2, MutableStateFlow<Any?> by MutableStateFlow(null) {}

    @JvmField val text = MutableStateFlow("")

    fun m(rawValue: String) {
        text.value = rawValue
    }
}
