/*
 * Creates the checkout-state objects. providesCheckoutStateDao returns a CheckoutStateDaoImpl, and
 * providesCheckoutStateRepository puts a given DAO and coroutine scope into a
 * CheckoutStateRepositoryImpl.
 */
package com.paypal.pyplcheckout.state.dagger;

import com.paypal.pyplcheckout.state.data.daos.CheckoutStateDao;
import com.paypal.pyplcheckout.state.data.daos.CheckoutStateDaoImpl;
import com.paypal.pyplcheckout.state.data.repositories.CheckoutStateRepository;
import com.paypal.pyplcheckout.state.data.repositories.CheckoutStateRepositoryImpl;

import kotlinx.coroutines.CoroutineScope;

import qg.b_2;

public final class CheckoutStateModule {
    /**
     * A new DAO is built on each call, so callers share one state only if they are handed the same
     * returned instance.
     */
    public final CheckoutStateDao providesCheckoutStateDao() {
        return new CheckoutStateDaoImpl();
    }

    /**
     * The repository gets exactly the DAO passed in, so state written through this repository
     * lands in that DAO.
     */
    public final CheckoutStateRepository providesCheckoutStateRepository(
        CheckoutStateDao dao, CoroutineScope scope) {
        b_2.f0(dao, "dao");
        b_2.f0(scope, "scope");
        return new CheckoutStateRepositoryImpl(dao, scope);
    }
}
