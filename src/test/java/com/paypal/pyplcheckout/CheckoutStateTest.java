/*
 * Builds the checkout-state and client-id pieces through their Dagger factories by hand. A lambda
 * Factory that always returns one instance stands where a scoped component would share it. The
 * state tests check the initial PreReview value, that a state set through one use case is seen
 * through another use case's StateFlow, and that unscoped factories give each repository its own
 * state. The client-id test checks that a flag set through one use case is read through another
 * only on the same repository.
 */
package com.paypal.pyplcheckout;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.paypal.pyplcheckout.state.dagger.CheckoutStateModule;
import com.paypal.pyplcheckout.state.dagger.CheckoutStateModule_ProvidesCheckoutStateDaoFactory;
import com.paypal.pyplcheckout.state.dagger.CheckoutStateModule_ProvidesCheckoutStateRepositoryFactory;
import com.paypal.pyplcheckout.state.data.daos.CheckoutStateDaoImpl_Factory;
import com.paypal.pyplcheckout.state.data.model.CheckoutState;
import com.paypal.pyplcheckout.state.data.repositories.CheckoutStateRepository;
import com.paypal.pyplcheckout.state.data.repositories.CheckoutStateRepositoryImpl_Factory;
import com.paypal.pyplcheckout.state.usecase.GetCheckoutStateUseCase;
import com.paypal.pyplcheckout.state.usecase.GetCheckoutStateUseCase_Factory;
import com.paypal.pyplcheckout.state.usecase.SetCheckoutStateUseCase;
import com.paypal.pyplcheckout.state.usecase.SetCheckoutStateUseCase_Factory;
import com.paypal.pyplcheckout.userprofile.dao.ClientIdRepository;
import com.paypal.pyplcheckout.userprofile.dao.ClientIdRepository_Factory;
import com.paypal.pyplcheckout.userprofile.usecase.CacheClientIdUseCase_Factory;
import com.paypal.pyplcheckout.userprofile.usecase.GetCachedClientIdUseCase_Factory;
import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

/** The checkout state and client-id fragments, wired the way a Dagger component wires them. */
public class CheckoutStateTest {
    /**
     * CoroutineScope has one abstract method, so a lambda returning the empty context serves as
     * the repository's scope.
     */
    private final CoroutineScope scope = () -> EmptyCoroutineContext.INSTANCE;

    @Test
    public void stateStartsAtPreReviewAndIsSetAndObservedThroughTheUseCases() {
        CheckoutStateModule module = new CheckoutStateModule();
        // The provider method gets its dao from the module's own factory and its scope through a
        // provider lambda; get() then builds the repository.
        CheckoutStateRepository repository = CheckoutStateModule_ProvidesCheckoutStateRepositoryFactory.create(
                module, CheckoutStateModule_ProvidesCheckoutStateDaoFactory.create(module), () -> scope).get();
        // A raw Factory that returns the same repository every time, so both use cases read and
        // write one state.
        Factory singleton = () -> repository;
        GetCheckoutStateUseCase get = GetCheckoutStateUseCase_Factory.create(singleton).get();
        SetCheckoutStateUseCase set = SetCheckoutStateUseCase_Factory.create(singleton).get();

        // The flow is taken before the set, so the later assertion shows it follows updates rather
        // than holding a snapshot.
        StateFlow observed = get.invoke();
        assertSame(CheckoutState.PreReview.INSTANCE, observed.getValue());
        // An anonymous subclass gives a state distinct from PreReview, compared by identity.
        CheckoutState next = new CheckoutState() {};
        set.invoke(next);
        assertSame(next, observed.getValue());
        assertSame(next, get.invoke().getValue());
    }

    @Test
    public void unscopedFactoriesGiveEachRepositoryItsOwnState() {
        // Each get() on this unscoped factory builds a new repository.
        CheckoutStateRepositoryImpl_Factory factory =
                CheckoutStateRepositoryImpl_Factory.create(CheckoutStateDaoImpl_Factory.create(), () -> scope);
        CheckoutStateRepository first = factory.get();
        CheckoutStateRepository second = factory.get();
        first.setCheckoutState(new CheckoutState() {});
        // Setting a state on first leaves second at PreReview.
        assertSame(CheckoutState.PreReview.INSTANCE, second.getCheckoutState().getValue());
        assertNotSame(first.getCheckoutState().getValue(), second.getCheckoutState().getValue());
    }

    @Test
    public void nullStatesAndNullProvisionsAreRefused() {
        CheckoutStateModule module = new CheckoutStateModule();
        // newInstance skips the factory and takes a repository built by the module methods
        // directly.
        SetCheckoutStateUseCase set = SetCheckoutStateUseCase_Factory.newInstance(
                module.providesCheckoutStateRepository(module.providesCheckoutStateDao(), scope));
        // Null is refused both as a state and as the dao.
        assertThrows(NullPointerException.class, () -> set.invoke(null));
        assertThrows(NullPointerException.class, () -> module.providesCheckoutStateRepository(null, scope));
    }

    @Test
    public void clientIdChangedFlagIsSharedThroughOneRepository() {
        ClientIdRepository repository = ClientIdRepository_Factory.create().get();
        Factory singleton = () -> repository;
        // The flag is false on a new repository and becomes true after the cache use case runs,
        // read through a new use case on the same repository.
        assertFalse(GetCachedClientIdUseCase_Factory.create(singleton).get().invoke());
        CacheClientIdUseCase_Factory.create(singleton).get().invoke();
        assertTrue(GetCachedClientIdUseCase_Factory.create(singleton).get().invoke());
        // A fresh repository from the unscoped factory starts false again, so the flag lives in
        // each repository instance.
        assertFalse(GetCachedClientIdUseCase_Factory.create(ClientIdRepository_Factory.create()).get().invoke());
    }
}
