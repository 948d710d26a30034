// Stand-in: checkout state repository of the PayPal checkout SDK (not served): the DAO's state, observed as a StateFlow.
@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package com.paypal.pyplcheckout.state.data.repositories

import com.paypal.pyplcheckout.state.data.daos.CheckoutStateDao
import com.paypal.pyplcheckout.state.data.model.CheckoutState
import fk.d0_2
import ik.m1_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CheckoutStateRepositoryImpl(private val dao: CheckoutStateDao, scope: d0_2) : CheckoutStateRepository {
    private val state = MutableStateFlow(dao.checkoutState)
    private val observed = object : m1_2<CheckoutState>, StateFlow<CheckoutState> by state {}

    override fun getCheckoutState(): m1_2<CheckoutState> = observed

    override fun setCheckoutState(checkoutState: CheckoutState) {
        dao.checkoutState = checkoutState
        state.value = checkoutState
    }
}
