// Stand-in: Stripe's autocomplete view model as its query collector uses it: N = the query field's controller
// (d = its trailing icon, m = take typed text).
@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package hg

import kotlinx.coroutines.flow.MutableStateFlow

class h0_2 {
    @JvmField val N = QueryField()

    class QueryField {
        @JvmField val d: ik.t0_2 = object : ik.t0_2, ik.o1_2, MutableStateFlow<Any?> by MutableStateFlow(null) {}

        @JvmField val text = MutableStateFlow("")

        fun m(rawValue: String) {
            text.value = rawValue
        }
    }
}
