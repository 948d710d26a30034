/*
 * Suspends forever, feeding each item of the owner's action flow to an ActionCollector.
 */
package app.address

import g0.ActionCollector
import ij.ActionHandler

class ActionEventCollector(
    val owner: AddressViewModel,
    val action: ActionHandler,
) {

    suspend fun collectActions(): Nothing {
        owner.actionFlow.collect(ActionCollector(3, owner, action))
    }
}
