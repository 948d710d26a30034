// Stand-in: checkout state repository of the PayPal checkout SDK (not served): the DAO's state, observed as a StateFlow.
package com.paypal.pyplcheckout.state.data.repositories

import com.paypal.pyplcheckout.state.data.daos.CheckoutStateDao
import com.paypal.pyplcheckout.state.data.model.CheckoutState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CheckoutStateRepositoryImpl(private val dao: CheckoutStateDao, scope: CoroutineScope) : CheckoutStateRepository {
    private val state = MutableStateFlow(dao.checkoutState)
    private val observed = state.asStateFlow()

    override fun getCheckoutState(): StateFlow<CheckoutState> = observed

    override fun setCheckoutState(checkoutState: CheckoutState) {
        dao.checkoutState = checkoutState
        state.value = checkoutState
    }
}
