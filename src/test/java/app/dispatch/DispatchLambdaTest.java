/*
 * Tests DispatchLambda, which picks what invoke() does from an integer tag and the target it was
 * built with; the run helper pairs the two and calls invoke once. The tags cover unrelated tasks:
 * a DataStore file guard, a NavHostFragment's controller, per-owner view models, a JSON timestamp,
 * Stripe preference files, a Google Pay client, address schemas and various flags and callbacks.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import com.stripe.android.googlepaylauncher.GooglePayEnvironment;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity;
import com.stripe.android.paymentsheet.PaymentSheetAuthenticators;
import com.stripe.android.ui.core.cardscan.CardScanActivity;
import gr.zallatro.anapnoi.R;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatchLambdaTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static Object run(int tag, Object target) {
        return new DispatchLambda(tag, target).invoke();
    }

    @Test
    public void dataStoreGuardRefusesASecondStoreOnOneFile() throws Exception {
        File file = File.createTempFile("settings", ".preferences_pb");
        // Tag 2 answers the file the supplier gives. A second store on the same file in one
        // process fails with IllegalStateException naming its path. createTempFile gives each run
        // a fresh file name.
        assertEquals(file, run(2, new s3.j0(() -> file)));
        IllegalStateException twice = assertThrows(IllegalStateException.class, () -> run(2, new s3.j0(() -> file)));
        assertTrue(twice.getMessage().contains(file.getPath()));
    }

    @Test
    public void navHostFragmentControllerGetsNavigatorsAndSavesItsState() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavHostFragment navHost = new NavHostFragment();
        // Before the fragment is attached, tag 7 throws. Once commitNow attaches it synchronously,
        // the controller comes back with fragment and dialog navigators and no current
        // destination.
        assertThrows(IllegalStateException.class, () -> run(7, navHost));
        activity.getSupportFragmentManager().beginTransaction().add(navHost, "nav").commitNow();
        k4.e0_2 host = (k4.e0_2) run(7, navHost);
        assertTrue(host.getNavigatorProvider().getNavigator("fragment") instanceof FragmentNavigator);
        assertTrue(host.getNavigatorProvider().getNavigator("dialog") instanceof DialogFragmentNavigator);
        assertNull(host.getCurrentDestination());
        // No graph is set, so the saved graph id bundle is empty, yet the controller state
        // provider is still registered.
        Bundle graphId = navHost.getSavedStateRegistry().getSavedStateProvider("android-support-nav:fragment:graphId").saveState();
        assertTrue(graphId.isEmpty());
        assertNotNull(navHost.getSavedStateRegistry().getSavedStateProvider("android-support-nav:fragment:navControllerState").saveState());
        // The controller's inflater (made once) knows its navigators.
        k4.f0_2 inflater = (k4.f0_2) host.C.getValue();
        assertSame(inflater, host.C.getValue());
        // Inflating mobile_navigation with that inflater yields nav_calendar as the start
        // destination.
        assertEquals(R.id.nav_calendar, inflater.b(R.xml.mobile_navigation).getStartDestination());
    }

    @Test
    public void savedStateHandlesViewModelIsKeptPerOwner() {
        ViewModelStore store = new ViewModelStore();
        ViewModelStoreOwner owner = () -> store;
        Object handles = run(4, owner);
        // Tag 4 keeps its view model in the owner's ViewModelStore, so one store yields the same
        // instance and a different store yields a new one.
        assertSame(handles, run(4, owner));
        ViewModelStore other = new ViewModelStore();
        assertNotSame(handles, run(4, (ViewModelStoreOwner) () -> other));
    }

    @Test
    public void timestampIsReadOrMinusOne() throws Exception {
        // Tag 8 answers the numeric timestamp as a long, and -1 when the field is missing or is
        // not a number.
        assertEquals(1765785600L, run(8, new JSONObject("{\"timestamp\":1765785600}")));
        assertEquals(-1L, run(8, new JSONObject("{\"timestamp\":\"soon\"}")));
        assertEquals(-1L, run(8, new JSONObject("{}")));
    }

    @Test
    public void stripePreferenceFilesByName() {
        // Android hands out one SharedPreferences instance per file name, so assertSame shows that
        // tags 9 and 18 open exactly these files.
        assertSame(app.getSharedPreferences("InMemoryCardAccountRangeSource.Store.2", 0), run(9, new pe.v_2(app)));
        assertSame(app.getSharedPreferences("DefaultPrefsRepository", 0), run(18, new gg.g_2(app)));
    }

    @Test
    public void googlePayClientIsBuiltForTheEnvironment() {
        wallet.model.PaymentClient client = (wallet.model.PaymentClient) run(12, new df.b_2(app, GooglePayEnvironment.Test));
        com.google.android.gms.internal.ads.l2_2 test = new com.google.android.gms.internal.ads.l2_2();
        test.a = 3;
        // The Test environment yields wallet options whose field a is 3, and the client keeps the
        // application context.
        assertEquals(new wallet.model.WalletOptions(test), client.options);
        assertSame(app, client.context);
    }

    @Test
    public void viewModelFactoriesAndThePaymentsViewModel() {
        GooglePayPaymentMethodLauncherActivity launcher = new GooglePayPaymentMethodLauncherActivity();
        launcher.H = new googlepay.LauncherArgs(null);
        viewmodel.ViewModelFactory factory = (viewmodel.ViewModelFactory) run(14, launcher);
        assertEquals(1, factory.kind);
        assertSame(launcher.H, factory.source);

        // Clearing PaymentConfig.instance makes tag 99 load the publishable key from the
        // PaymentConfiguration preferences written next. The finally block clears it again so the
        // test key does not reach other tests.
        payments.PaymentConfig.instance = null;
        app.getSharedPreferences("PaymentConfiguration", 0).edit().putString("key_publishable_key", "pk_test_studio").commit();
        try {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            payment.PaymentViewModel model = (payment.PaymentViewModel) run(99, activity);
            assertEquals("pk_test_studio", model.publishableKey);
            // The same activity gives back the same PaymentViewModel.
            assertSame(model, run(99, activity));
        } finally {
            payments.PaymentConfig.instance = null;
        }
    }

    @Test
    public void authenticatorsOnlyWhenTheFlagIsOn() {
        // Tag 16 answers an empty map when the flag is off and the shared
        // PaymentSheetAuthenticators map when it is on.
        assertTrue(((Map<?, ?>) run(16, new bg.b_2(false))).isEmpty());
        assertSame(PaymentSheetAuthenticators.INSTANCE.get(), run(16, new bg.b_2(true)));
    }

    @Test
    public void addressSchemasAreReadFromTheAssets() {
        Map<?, ?> schemas = (Map<?, ?>) run(26, new xh.d_2(app));
        // The assets hold one schema, for GR, with four fields, the first of them a required
        // addressLine1. A null context is rejected with IllegalArgumentException.
        assertEquals(Collections.singleton("GR"), schemas.keySet());
        List<?> fields = (List<?>) schemas.get("GR");
        assertEquals(4, fields.size());
        assertEquals("addressLine1", ((xh.h_2) fields.get(0)).getType());
        assertTrue(((xh.h_2) fields.get(0)).getRequired());
        assertThrows(IllegalArgumentException.class, () -> run(26, new xh.d_2(null)));
    }

    @Test
    public void flagTags() {
        m2.t_2 popup = new m2.t_2();
        popup.parentLayoutCoordinates = "parent";
        // With only the parent coordinates set, tag 1 is false; setting the content size as well
        // makes it true.
        assertFalse((Boolean) run(1, popup));
        popup.popupContentSize = 120L;
        assertTrue((Boolean) run(1, popup));
        n0.q3_2 state = () -> true;
        assertTrue((Boolean) run(10, new qb.e_2(state)));

        gg.d1_2.Config config = new gg.d1_2.Config();
        // Tag 20 is false without a spec or with visa as the only brand, and true with visa and
        // cartes_bancaires listed. It is false again when the flag passed to gg.d1_2 is off.
        assertFalse((Boolean) run(20, new gg.d1_2(config, true)));
        config.N = new gg.d1_2.Spec();
        config.N.Q = new gg.d1_2.Items();
        config.N.Q.a = Collections.singletonList("visa");
        assertFalse((Boolean) run(20, new gg.d1_2(config, true)));
        config.N.Q.a = Arrays.asList("visa", "cartes_bancaires");
        assertTrue((Boolean) run(20, new gg.d1_2(config, true)));
        assertFalse((Boolean) run(20, new gg.d1_2(config, false)));
    }

    @Test
    public void callbackTags() {
        l2.j_2 holder = new l2.j_2();
        List<String> calls = new ArrayList<>();
        holder.update = () -> calls.add("update");
        // Of the two runs, one before J is set and one after, only one calls update.
        run(0, holder);
        holder.J = true;
        run(0, holder);
        assertEquals(Collections.singletonList("update"), calls);

        androidx.lifecycle.k_2 liveData = new androidx.lifecycle.k_2();
        liveData.b = "runner";
        run(3, liveData);
        // Tag 3 clears the runner field b.
        assertNull(liveData.b);

        // Tag 21 calls s and then B on the listener, an order the final list of calls records.
        run(21, new gg.j1_2() {
            @Override public void o(Throwable error) {}
            @Override public void A(og.q_2 selection) {}
            @Override public void z(xg.y1_2 state) {}
            @Override public void s() { calls.add("s"); }
            @Override public void B() { calls.add("B"); }
        });
        app.address.AddressViewModel address = new app.address.AddressViewModel(null, new app.address.AddressViewModel.Navigator(null));
        // With no result callback set, tag 22 does nothing. Once a callback is set, it reports
        // hg.q_2.a, which is recorded as canceled.
        run(22, address);
        address.getT().setB(result -> {
            calls.add(result == hg.q_2.a ? "canceled" : "other");
            return kotlin.Unit.INSTANCE;
        });
        run(22, address);
        run(27, new xh.e_2(() -> calls.add("h")));
        yh.n_2 optional = new yh.n_2();
        // Tag 28 skips a null callback t and calls it once it is set.
        run(28, optional);
        optional.t = () -> calls.add("t");
        run(28, optional);
        assertEquals(Arrays.asList("update", "s", "B", "canceled", "h", "t"), calls);
    }

    @Test
    public void challengeDialogAndCardScanBindings() {
        Context themed = new ContextThemeWrapper(app, R.style.AppTheme);
        // Tag 23 inflates the challenge progress dialog with the themed context, with b being the
        // progress bar inside view a. Tag 24 builds a binding for CardScanActivity that holds the
        // fragment container.
        ch.b_2 dialog = (ch.b_2) run(23, new lh.w_2(themed));
        assertSame(dialog.b, dialog.a.findViewById(R.id.progress_bar));
        CardScanActivity scan = Robolectric.buildActivity(CardScanActivity.class).setup().get();
        ph.a_2 binding = (ph.a_2) run(24, scan);
        assertNotNull(binding.a.findViewById(R.id.fragment_container));
    }
}
