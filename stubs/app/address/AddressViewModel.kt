// Stand-in: Stripe's address input view model as the navigation fragments use it: the address the form holds, the collected address, the query typed, the navigator.
package app.address

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class AddressViewModel(formDetails: PlaceDetails?, val navHostHolder: Navigator) : ViewModel() {
    /** As Stripe's address element component builds it: its config (the address to start from), the navigator, the lookup, the options. */
    constructor(config: Any?, navigator: NavHostHolder, lookup: lookup.AddressLookup, options: Any?) : this(config as? PlaceDetails, navigator)

    /** What the form fields hold now. */
    val form = MutableStateFlow(formDetails)

    /** The address collected for the autocomplete screen. */
    val detailsFlow = MutableStateFlow<PlaceDetails?>(null)

    /** The address details collected so far (J, as the details collector merges into it). */
    @JvmField val J = MutableStateFlow<hg.a_2?>(null)

    /** The autocomplete query as it is typed. */
    val actionFlow = MutableStateFlow("")

    suspend fun loadDetails(): PlaceDetails? = form.value

    /** The navigator (t), as the dismiss lambda reaches it. */
    val t: Navigator get() = navHostHolder

    init {
        // As Stripe's view model starts it: takes in the address the autocomplete screen hands back.
        viewModelScope.launch { AddressDetailsCollector(this@AddressViewModel).collectDetails() }
    }

    /** The address element's navigator; navController is null until the screens are set up. */
    open class Navigator(var navController: Routes?) {
        /** onDismiss (b): called with the launcher's result when the address screens close; none until the host sets it. */
        var b: ((Any?) -> Unit)? = null
    }

    fun interface Routes {
        fun navigate(route: String)

        /** The screen on top of the back stack; none until a screen is shown. */
        val currentBackStackEntry: BackStackEntry? get() = null
    }

    /** A back stack entry: the saved state a screen hands its result back in. */
    class BackStackEntry(val savedStateHandle: androidx.lifecycle.SavedStateHandle)
}
