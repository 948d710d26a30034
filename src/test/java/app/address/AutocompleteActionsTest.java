/*
 * Tests the address-entry flow at unit level. Screen-state actions decide whether the typed query
 * becomes the result, and the view model handles navigation, result merging and debounced
 * searching. An int passed to ActionLambda, LaunchNavigationRef or ComposableContent picks the
 * behaviour, so each test pins down what one variant number does. Results are read back through
 * the exposed state flows.
 */
package app.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AutocompleteActionsTest {

    @Test
    public void backReturnsQueryOnlyWhenNotBlank() {
        AddressScreenState screen = new AddressScreenState();
        // A query of only spaces counts as blank. Variant 0 therefore finishes the screen but
        // leaves the result null.
        screen.getTextField().setValue("   ");
        new ActionLambda(screen, 0).invoke();
        assertTrue(screen.getFinished());
        assertNull(screen.getResult().getValue());

        // With real text, the same variant returns it wrapped in PlaceDetails with a null country.
        screen.getTextField().setValue("Ermou 12");
        new ActionLambda(screen, 0).invoke();
        assertEquals(new PlaceDetails(new gg.AddressInfo("Ermou 12", null)), screen.getResult().getValue());
    }

    @Test
    public void enterManuallyReturnsQueryEvenWhenBlank() {
        AddressScreenState screen = new AddressScreenState();
        // Variant 1 returns the query even though it was never set, giving an empty string rather
        // than null.
        new ActionLambda(screen, 1).invoke();
        assertEquals(new PlaceDetails(new gg.AddressInfo("", null)), screen.getResult().getValue());
    }

    @Test
    public void clearEmptiesQueryAndPredictions() {
        AddressScreenState screen = new AddressScreenState();
        screen.getTextField().setValue("Erm");
        screen.getActionFlow().setValue(List.of("Ermou 12, Athens"));
        // Predictions are seeded first, so the asserts show that variant 2 actually clears them
        // rather than that they were never present. The screen must also stay unfinished.
        new ActionLambda(screen, 2).invoke();
        assertEquals("", screen.getQuery().getValue());
        assertNull(screen.getActionFlow().getValue());
        assertEquals(false, screen.getFinished());
    }

    @Test
    public void enterManuallyNavigatesToAutocompleteForTheCountry() {
        java.util.ArrayList<String> routes = new java.util.ArrayList<>();
        PlaceDetails greek = new PlaceDetails(new gg.AddressInfo("Ermou 12", "GR"));
        // The Navigator wraps routes::add, so every navigation appends its route string to the
        // list for the asserts.
        AddressViewModel model = new AddressViewModel(greek, new AddressViewModel.Navigator(routes::add));
        new LaunchNavigationRef(0, model, AddressViewModel.class, "navigateToAutocompleteScreen",
                "navigateToAutocompleteScreen()V", 0).invoke();
        // The country code from the details becomes the route's country query parameter.
        assertEquals(List.of("Autocomplete?country=GR"), routes);
        assertEquals(greek, model.getDetailsFlow().getValue());

        // With the country set to null, a second call adds no route, yet the form value is still
        // copied into the details flow. Navigation depends on a country being present; the copy
        // does not.
        model.getForm().setValue(new PlaceDetails(new gg.AddressInfo("Ermou 12", null)));
        new LaunchNavigationRef(0, model, AddressViewModel.class, "navigateToAutocompleteScreen",
                "navigateToAutocompleteScreen()V", 0).invoke();
        assertEquals(1, routes.size());
        assertEquals(model.getForm().getValue(), model.getDetailsFlow().getValue());
    }

    @Test
    public void bottomBarDarkensSurfaceAndEntersManually() {
        AddressScreenState screen = new AddressScreenState();
        n0.d0_2 composer = new n0.d0_2();
        new ComposableContent(screen, 1).renderContent();
        androidx.compose.ui.Modifier row = (androidx.compose.ui.Modifier) composer.nodes.get(0);
        // The expected text is computed as 0xFFEDEDEDL shifted left by 32, so the assert compares
        // against that long instead of a hand-written decimal.
        assertEquals("Color(value=" + (0xFFEDEDEDL << 32) + ")", String.valueOf(row.getElements().get(0).getSecond()));
        ((kotlin.jvm.functions.Function0<?>) composer.nodes.get(1)).invoke();
        // The second recorded node was just invoked as a no-argument function standing for the
        // tap. It must produce an empty manual-entry result.
        assertEquals(new PlaceDetails(new gg.AddressInfo("", null)), screen.getResult().getValue());

        // Rendering variant 0 of the content must add an ActionLambda as the third recorded node.
        new ComposableContent(screen, 0).renderContent();
        assertTrue(composer.nodes.get(2) instanceof ActionLambda);
    }

    @Test
    public void queriesAreDebouncedBeforeSearching() {
        AddressViewModel model = new AddressViewModel(null, new AddressViewModel.Navigator(null));
        java.util.ArrayList<String> searched = new java.util.ArrayList<>();
        ActionEventCollector collector = new ActionEventCollector(model, searched::add);
        // The collector runs in the view model's scope on a job that the test cancels at the end,
        // so it does not outlive the test.
        kotlinx.coroutines.Job job = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, cont) -> collector.collectActions(cont));
        org.robolectric.shadows.ShadowLooper main = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper());
        // Trace: the second query is followed by 1000 ms and the others by 300 ms each. Only the
        // second query and the last one, which is followed by the final idle, are expected in
        // searched. So a 300 ms pause is too short for a search, while a 1000 ms pause is long
        // enough.
        for (String query : new String[]{"Erm", "Ermou", "Ermou 1", "Ermou 12"}) {
            model.getActionFlow().setValue(query);
            main.idleFor(java.time.Duration.ofMillis(query.equals("Ermou") ? 1000 : 300));
        }
        // This last wait lets the final query outlast the quiet period, so it is searched too.
        main.idleFor(java.time.Duration.ofMillis(1000));
        assertEquals(List.of("Ermou", "Ermou 12"), searched);
        job.cancel(null);
    }

    @Test
    public void autocompleteResultMergesIntoCollectedDetails() {
        androidx.lifecycle.SavedStateHandle handle = new androidx.lifecycle.SavedStateHandle();
        AddressViewModel.BackStackEntry entry = new AddressViewModel.BackStackEntry(handle);
        AddressViewModel model = new AddressViewModel(null, new AddressViewModel.Navigator(new AddressViewModel.Routes() {
            @Override
            public void navigate(String route) {}

            @Override
            public AddressViewModel.BackStackEntry getCurrentBackStackEntry() {
                return entry;
            }
        }));
        org.robolectric.shadows.ShadowLooper main = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper());
        // The first idle runs pending main-thread work before the test seeds the collected
        // details.
        main.idle();
        model.J.setValue(new hg.a_2(null, null, "+30 210 0000000", null));
        gg.k1_2 address = new gg.k1_2();
        // The result is placed under the key AddressDetails in the current back stack entry's
        // handle; the model must pick it up on the next idle.
        handle.set("AddressDetails", new hg.a_2("Maria", address, "+30 699 0000000", true));
        main.idle();
        // what was collected before stays; what it lacked comes from the screen's result
        hg.a_2 merged = model.J.getValue();
        // Only the phone was seeded, so it stays. The name, the address object and the flag come
        // from the result. assertSame shows the address object is taken as the same instance.
        assertEquals("Maria", merged.a);
        assertSame(address, merged.t);
        assertEquals("+30 210 0000000", merged.H);
        assertEquals(true, merged.J);
    }

    @Test
    public void typedQueryShowsClearIconThatClearsIt() {
        hg.h0_2 autocomplete = new hg.h0_2();
        // The icon flow is captured once and read again after each text change, so it must reflect
        // updates without being fetched anew.
        kotlinx.coroutines.flow.StateFlow<Object> icon = autocomplete.N.d;
        app.animation.DispatchCollector collector = new app.animation.DispatchCollector(10, autocomplete);
        collector.updateText("Erm");
        // After text is typed, the icon value must be a TrailingAction using the clear drawable.
        app.form.TrailingAction clear = (app.form.TrailingAction) icon.getValue();
        assertEquals(gr.zallatro.anapnoi.R.drawable.stripe_ic_clear, clear.idRes);
        // The field text is set directly before the click, so the clearing can be seen on the text
        // flow.
        autocomplete.N.m("Erm");
        clear.onClick.invoke();
        assertEquals("", autocomplete.N.text.getValue());
        // Updating to empty text must remove the icon entirely, leaving null.
        collector.updateText("");
        assertNull(icon.getValue());
    }
}
