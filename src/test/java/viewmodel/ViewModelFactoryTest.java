package viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import arguments.ScreenArguments;
import data.PaymentsRepository;
import googlepay.LauncherArgs;
import googlepay.LauncherConfig;
import googlepay.LauncherViewModel;
import graphics.BookingLoader;
import graphics.User;
import logging.AppLogger;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import payment.PaymentViewModel;
import payments.PaymentConfig;
import screen.ScreenViewModel;

@RunWith(RobolectricTestRunner.class)
public class ViewModelFactoryTest {
    public static class Counter extends ViewModel {
        final int value;

        Counter(int value) {
            this.value = value;
        }
    }

    public static class Other extends Counter {
        Other() {
            super(0);
        }
    }

    @After
    public void reset() {
        PaymentConfig.instance = null;
    }

    private static <T extends ViewModel> T get(ViewModelProvider.Factory factory, Class<T> type) {
        return new ViewModelProvider(new ViewModelStore(), factory, EmptyCreationExtras.EMPTY).get(type);
    }

    @Test
    public void theLastInitializerOfTheExactClassWins() {
        ViewModelFactory factory = new ViewModelFactory(new ViewModelInitializer[] {
                new ViewModelInitializer(Counter.class, extras -> new Counter(1)),
                new ViewModelInitializer(Counter.class, extras -> new Counter(2)),
                new ViewModelInitializer(ViewModel.class, extras -> new Counter(3)),
                new ViewModelInitializer(Other.class, extras -> "not a view model")});

        assertEquals(2, get(factory, Counter.class).value);
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, () -> get(factory, Other.class));
        assertEquals("No initializer set for given class " + Other.class.getName(), error.getMessage());
    }

    @Test
    public void thePaymentViewModelNeedsAStoredPublishableKey() {
        Application application = RuntimeEnvironment.getApplication();
        ViewModelFactory factory = new ViewModelFactory(application);

        assertThrows(IllegalStateException.class, () -> get(factory, PaymentViewModel.class));

        application.getSharedPreferences("PaymentConfiguration", 0).edit().putString("key_publishable_key", "pk_test_1").commit();
        PaymentViewModel viewModel = get(factory, PaymentViewModel.class);
        assertEquals("pk_test_1", viewModel.publishableKey);
        assertEquals("pk_test_1", viewModel.repository.publishableKey.invoke());
        assertEquals("pk_test_1", PaymentConfig.instance.publishableKey);
    }

    @Test
    public void theGooglePayLauncherIsWiredFromTheExtrasAndArgs() {
        PaymentConfig.instance = new PaymentConfig("pk_test_2", "acct_2");
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).create().get();
        SavedStateHandleSupport.enableSavedStateHandles(activity);
        MutableCreationExtras extras = new MutableCreationExtras(EmptyCreationExtras.EMPTY);
        extras.put(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, activity.getApplication());
        extras.put(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, activity);
        extras.put(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, activity);
        LauncherArgs args = new LauncherArgs(new LauncherConfig(true));

        LauncherViewModel viewModel = new ViewModelProvider(activity.getViewModelStore(), new ViewModelFactory(args), extras).get(LauncherViewModel.class);

        assertSame(args, viewModel.args);
        PaymentsRepository repository = viewModel.repository;
        assertEquals("pk_test_2", repository.publishableKey.invoke());
        assertEquals("acct_2", viewModel.clientFactory.stripeAccountId.invoke());
        assertEquals(java.util.Collections.singleton("GooglePayPaymentMethodLauncher"), repository.productUsage);
        assertSame(repository.productUsage, repository.requestFactory.productUsage);
        assertTrue(viewModel.paymentClient != null && viewModel.savedStateHandle != null);
    }

    @Test
    public void aScreenViewModelTakesItsLoggerFromTheParentItsVariantNames() {
        AppLogger userLogger = new AppLogger(false);
        AppLogger parentLogger = new AppLogger(true);
        ScreenArguments arguments = new ScreenArguments();

        ScreenViewModel fromUser = get(new ViewModelFactory(new BookingLoader(1, arguments, new User(() -> userLogger),
                repository.ScreenRepository::new, reporting.ScreenReporter::new)), ScreenViewModel.class);
        ScreenViewModel fromParent = get(new ViewModelFactory(new BookingLoader(0, arguments,
                new com.google.android.gms.internal.ads.xw(() -> parentLogger),
                repository.ScreenRepository::new, reporting.ScreenReporter::new)), ScreenViewModel.class);

        assertSame(userLogger, fromUser.logger);
        assertSame(parentLogger, fromParent.logger);
        assertSame(arguments, fromParent.arguments);
    }
}
