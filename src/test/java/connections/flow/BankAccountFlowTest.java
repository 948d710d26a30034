/*
 * Checks that ConnectionsViewModel emits the right first effect while it loads its data, when it
 * is built through ConnectionsViewModelFactory the way an activity's ViewModelProvider builds it.
 * The tests vary the static sessionSecret field on uf.u0_2. When it is set, the first effect is
 * OpenConnectionsFlow carrying the publishable key, that secret and the account; when it is left
 * null, the effect is FinishWithResult with an error. reset() clears the field after each test so
 * a value never carries into the next one.
 */
package connections.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelProvider;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import viewmodel.EmptyCreationExtras;
import viewmodel.MutableCreationExtras;

@RunWith(RobolectricTestRunner.class)
public class BankAccountFlowTest {
    /**
     * The supplier yields the three argument strings; the first test sees the first of them arrive
     * as vm.args.publishableKey.
     */
    private final ConnectionsViewModelFactory factory =
            new ConnectionsViewModelFactory(() -> new zf.e_2("pk_test_1", "acct_1", "pi_1_secret_2"));

    @After
    public void reset() {
        uf.u0_2.sessionSecret = null;
    }

    // the view model as Stripe's bank-account activity gets it: a provider over its store, with extras
    private ConnectionsViewModel viewModel() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).create().get();
        // This must run on the activity before the provider asks for a SavedStateHandle, and both
        // owner keys below must be present, or androidx cannot build the handle from the extras.
        SavedStateHandleSupport.enableSavedStateHandles(activity);
        MutableCreationExtras extras = new MutableCreationExtras(EmptyCreationExtras.EMPTY);
        extras.put(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, activity.getApplication());
        extras.put(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, activity);
        extras.put(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, activity);
        // The extras are passed explicitly because the factory's create without them throws
        // UnsupportedOperationException, as the second test checks.
        return new ViewModelProvider(activity.getViewModelStore(), factory, extras).get(ConnectionsViewModel.class);
    }

    // loads the data while the screen collects the first effect
    private static Object firstEffect(ConnectionsViewModel vm) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            // With DEFAULT start the launched block is only queued on runBlocking's event loop. It
            // runs once the outer block suspends in first, so the collector is already waiting
            // before loadData emits anything.
            BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (launched, done) -> ConnectionsViewModel.loadData(vm, new nj.f_2<Object>() {
                        @Override
                        public CoroutineContext getContext() {
                            return done.getContext();
                        }

                        @Override
                        public void resumeWith(Object result) {
                            done.resumeWith(result);
                        }
                    }));
            // runBlocking returns the first effect, and before returning it also waits for the
            // launched loadData to finish.
            return FlowKt.first(vm.viewEffect, continuation);
        });
    }

    @Test
    public void aSessionOpensTheConnectionsFlowWithTheKeys() throws InterruptedException {
        uf.u0_2.sessionSecret = "fcsess_1_secret_1";
        ConnectionsViewModel vm = viewModel();

        assertEquals(new OpenConnectionsFlow("pk_test_1", "fcsess_1_secret_1", "acct_1"), firstEffect(vm));
        assertEquals("pk_test_1", vm.args.publishableKey);
    }

    @Test
    public void withoutASessionTheFlowFinishesWithTheError() throws InterruptedException {
        FinishWithResult effect = (FinishWithResult) firstEffect(viewModel());

        assertEquals("The Stripe API can't be reached", effect.result.getError().getMessage());
        // A plain create(Class) call without creation extras is refused.
        assertThrows(UnsupportedOperationException.class, () -> factory.create(ConnectionsViewModel.class));
    }
}
