// Stand-in: Stripe's address input view model as the navigation fragments use it: the address the form holds, the collected address, the query typed, the navigator.
package app.address

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class AddressViewModel(formDetails: PlaceDetails?, val navHostHolder: Navigator) : ViewModel() {
    /** As Stripe's address element component builds it: its config (the address to start from), the navigator, the lookup, the options. */
    constructor(config: Any?, navigator: NavHostHolder, lookup: lookup.AddressLookup, options: Any?) : this(config as? PlaceDetails, navigator)

    /** What the form fields hold now. */
    val form = MutableStateFlow(formDetails)

    /** The address collected for the autocomplete screen. */
    val detailsFlow = MutableStateFlow<PlaceDetails?>(null)

    /** The autocomplete query as it is typed. */
    val actionFlow = MutableStateFlow("")

    suspend fun loadDetails(): PlaceDetails? = form.value

    /** The address element's navigator; navController is null until the screens are set up. */
    open class Navigator(var navController: Routes?)

    fun interface Routes {
        fun navigate(route: String)
    }
}
