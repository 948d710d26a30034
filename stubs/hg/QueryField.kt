// Stand-in: Stripe's text field controller as the autocomplete query uses it: d = its trailing icon, m = take typed text.
package hg

import kotlinx.coroutines.flow.MutableStateFlow

class QueryField {
    @JvmField val d: kotlinx.coroutines.flow.StateFlow<Any?> = MutableStateFlow<Any?>(null)

    @JvmField val text = MutableStateFlow("")

    fun m(rawValue: String) {
        text.value = rawValue
    }
}
