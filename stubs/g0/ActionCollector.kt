// Stand-in: Stripe's autocomplete query debouncer as a flow collector (kind 3): a query longer than 3 characters is searched after 1 s without a newer one.
package g0

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ActionCollector(val kind: Int, val owner: Any?, val action: Any?) : FlowCollector<Any?> {
    private var search: Job? = null

    override suspend fun emit(value: Any?) {
        search?.cancel()
        val query = value as String
        if (query.length > 3) {
            search = (owner as app.address.AddressViewModel).viewModelScope.launch {
                delay(1000)
                (action as ij.ActionHandler).onValidQuery(query)
            }
        }
    }
}
