// Stand-in: Stripe's address input view model as the navigation fragments use it: the address the form holds, the collected address, the query typed, the navigator.
package app.address

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class AddressViewModel(formDetails: PlaceDetails?, val navHostHolder: Navigator) : ViewModel() {
    /** What the form fields hold now. */
    val form = MutableStateFlow(formDetails)

    /** The address collected for the autocomplete screen. */
    val detailsFlow = MutableStateFlow<PlaceDetails?>(null)

    /** The autocomplete query as it is typed. */
    val actionFlow = MutableStateFlow("")

    suspend fun loadDetails(): PlaceDetails? = form.value

    /** The address element's navigator; navController is null until the screens are set up. */
    class Navigator(var navController: Routes?)

    fun interface Routes {
        fun navigate(route: String)
    }
}
