// Stand-in: Stripe payments-ui-core phone field state: the text to prefill, and its controllers (country prefix, number source, the editor that takes text).
package app.form

import kotlinx.coroutines.flow.StateFlow

class ConfigState(val text: String?, val holder: Holder?) {
    class Holder(val prefix: StateFlow<Any?>, val source: StateFlow<Any?>, val editor: Editor?)

    fun interface Editor {
        fun update(text: String)
    }
}
