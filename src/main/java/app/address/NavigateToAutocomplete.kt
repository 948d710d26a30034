/*
 * Loads address details, emits them if present, then opens the autocomplete route for their
 * country; it stops early without a country code or nav controller.
 */
package app.address

class NavigateToAutocomplete(val owner: AddressViewModel) {

    suspend fun navigate() {
        val details = owner.loadDetails()
        if (details != null) {
            owner.detailsFlow.emit(details)
        }
        val countryCode = details?.addressInfo?.countryCode ?: return
        val navController = owner.navHostHolder.navController ?: return
        // For example, country code "FR" gives "Autocomplete?country=FR".
        val route = "Autocomplete?country=".plus(countryCode)
        navController.navigate(route)
    }
}
