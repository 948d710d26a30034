/*
 * When invoked, launches NavigateToAutocomplete in the receiver's viewModelScope, so it returns at
 * once and the work is cancelled when that view model is cleared.
 */
package app.address

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

class LaunchNavigationRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke() {
        // The receiver must be an AddressViewModel, or this cast throws.
        val owner = receiver as AddressViewModel
        owner.viewModelScope.launch {
            NavigateToAutocomplete(owner).navigate()
        }
    }
}
