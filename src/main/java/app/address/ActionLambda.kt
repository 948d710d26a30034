/*
 * A no-argument callback that picks one of three actions on the screen state by its index.
 */
package app.address

import gg.AddressInfo
import kotlin.jvm.internal.Lambda

class ActionLambda(
    val owner: AddressScreenState,
    val index: Int,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (index) {
            0 -> {
                with(owner) {
                    val autocomplete = query
                    val states = autocomplete.value
                    owner.select(
                        if (!states.isBlank()) {
                            PlaceDetails(addressInfo = AddressInfo(autocomplete.value))
                        } else {
                            null
                        }
                    )
                }
            }

            // Index 1 selects the query as it stands, even when blank.
            1 -> {
                with(owner) {
                    owner.select(PlaceDetails(addressInfo = AddressInfo(query.value)))
                }
            }

            else -> {
                // Any other index clears the field and publishes null on the action flow.
                with(owner) {
                    owner.textField.setText("")
                    owner.actionFlow.publish(null)
                }
            }
        }
    }
}
