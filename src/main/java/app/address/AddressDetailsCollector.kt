/*
 * Collects the saved "AddressDetails" value of the current back stack entry and dispatches each to
 * the owner; without a nav controller or entry it does nothing.
 */
package app.address

import app.animation.DispatchCollector

class AddressDetailsCollector(val owner: AddressViewModel) {

    suspend fun collectDetails() {
        val navController = owner.navHostHolder.navController
        val entry = navController?.currentBackStackEntry
        val flow = entry?.let { il.l_2.T(it.savedStateHandle.getStateFlow("AddressDetails", null)) }
        flow?.collect(DispatchCollector(11, owner))
    }
}
