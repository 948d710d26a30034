// Stand-in: Stripe's autocomplete screen view model as its actions use it: the query field, the chosen result, the predictions.
package app.address

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AddressScreenState {
    /** The query field's text. */
    val textField = MutableStateFlow("")
    val query: StateFlow<String> get() = textField

    /** The predictions shown for the query; null when there are none. */
    val actionFlow = MutableStateFlow<List<Any?>?>(null)

    /** The address the screen ends with (null: none), and whether it has ended. */
    val result = MutableStateFlow<PlaceDetails?>(null)
    var finished = false

    fun select(details: PlaceDetails?) {
        result.value = details
        finished = true
    }
}

/** Sets the query field's text. */
fun MutableStateFlow<String>.setText(text: String) {
    value = text
}

/** Publishes the predictions. */
fun <T> MutableStateFlow<T?>.publish(items: T?) {
    value = items
}
