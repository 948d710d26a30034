/*
 * Builds ViewModel instances in five ways chosen by the constructor used: each constructor stores
 * one source object and a kind code, and both create overloads switch on that code. With creation
 * extras, kind 0 runs a matching initializer and kind 1 assembles the launcher dependency graph
 * from the extras and launcher arguments, while the other kinds hand the call to FactoryDefaults.
 * Without extras, kinds 2, 3 and 4 build screen, address and payment view models from their source
 * objects, while kinds 0 and 1 go to FactoryDefaults.createUnsupported. The payment path reads and
 * caches a shared PaymentConfig, so a publishable key must already be cached or stored in
 * preferences.
 */
package viewmodel;

import kotlin.jvm.functions.Function0;
import app.compose.content.FactoryDefaults;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.gms.internal.ads.l50;
import com.google.android.gms.internal.ads.ll0;
import com.google.android.gms.internal.ads.r_2;
import com.google.android.gms.internal.ads.xw;

import googlepay.ApplicationFunction;
import googlepay.LauncherArgs;
import googlepay.LauncherConfig;
import googlepay.LauncherService;
import googlepay.LauncherViewModel;

import wallet.model.PaymentClient;

import payment.PaymentViewModel;

import arguments.ScreenArguments;

import repository.ScreenRepository;

import reporting.ScreenReporter;


import app.address.NavHostHolder;
import app.address.AddressViewModel;

import component.ScreenComponent;

import lookup.AddressLookup;

import java.util.Set;

import extras.ComponentChecks;

import launcher.LauncherComponent;

import payments.KeySupplier;
import payments.PaymentConfig;
import payments.PaymentsService;
import payments.PreferencesStore;

import graphics.AddressComponent;
import graphics.BookingLoader;
import graphics.CoursesAdapter;
import graphics.User;

import async.WorkContext;

import screen.ScreenViewModel;

import builder.AddressComponentBuilder;

import logging.AppLogger;

import networking.ClientFactory;
import networking.RequestExecutor;

import data.AnalyticsRequestFactory;
import data.PaymentsRepository;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    /**
     * 0 initializer array, 1 LauncherArgs, 2 ScreenComponent, 3 dagger.internal.Factory provider, 4 Application.
     */
    public final int kind;

    /**
     * Set once by the constructor that also picks kind, so each create branch can cast it back to
     * the type its kind implies.
     */
    public final Object source;

    /**
     * Kind 4: the default branch of create(Class) casts this application back to read preferences
     * and build the payment view model.
     */
    public ViewModelFactory(Application source) {
        this.kind = 4;
        this.source = source;
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        Object obj = this.source;
        switch (this.kind) {
            case 0: {
                // The cast holds because kind 0 is only set by the constructor taking an
                // initializer array.
                ViewModelInitializer[] initializers = (ViewModelInitializer[]) obj;
                ViewModel viewModel = null;
                // no break: the last initializer registered for the class wins
                for (ViewModelInitializer initializer : initializers) {
                    if (initializer.viewModelClass == modelClass) {
                        // Each match is invoked with the same extras, and a result that is not a
                        // ViewModel resets viewModel to null. With initializers A then B for one
                        // class, B's result is returned, and if B yields a non-ViewModel the call
                        // throws even though A produced one.
                        Object invoke = initializer.initializer.invoke(extras);
                        viewModel = invoke instanceof ViewModel ? (ViewModel) invoke : null;
                    }
                }
                if (viewModel != null) {
                    return viewModel;
                }
                // Reached for an empty array, for no matching class, or when the last match
                // yielded no ViewModel; the message carries the requested class name.
                throw new IllegalArgumentException("No initializer set for given class ".concat(modelClass.getName()));
            }
            case 1: {
                // The application and the SavedStateHandle both come from the extras, so this path
                // depends on extras that carry them; the no-extras overload does not support kind
                // 1.
                Application application = ComponentChecks.applicationFrom(extras);
                SavedStateHandle savedStateHandle = SavedStateHandleSupport.createSavedStateHandle(extras);
                // Builder fields are filled one by one, each is then passed to requireSet with its
                // expected type, and only then are they read back for the component constructor. A
                // new field therefore needs setting, checking and passing in to stay in step.
                ll0 componentBuilder = new ll0(0, 0);
                componentBuilder.a = application;
                Boolean enabled = Boolean.FALSE;
                // null check
                enabled.getClass();
                componentBuilder.t = enabled;
                componentBuilder.H = new ApplicationFunction(application, 0);
                componentBuilder.J = new ApplicationFunction(application, 1);
                componentBuilder.K = kotlin.collections.SetsKt.setOf("GooglePayPaymentMethodLauncher");
                // The launcher config comes from the arguments stored by the kind 1 constructor.
                LauncherArgs launcherArgs = (LauncherArgs) obj;
                LauncherConfig launcherConfig = launcherArgs.config;
                // null check
                launcherConfig.getClass();
                componentBuilder.L = launcherConfig;
                ComponentChecks.requireSet(Context.class, (Context) componentBuilder.a);
                ComponentChecks.requireSet(Boolean.class, (Boolean) componentBuilder.t);
                ComponentChecks.requireSet(Function0.class, (Function0<Object>) componentBuilder.H);
                ComponentChecks.requireSet(Function0.class, (Function0<Object>) componentBuilder.J);
                ComponentChecks.requireSet(Set.class, (Set) componentBuilder.K);
                ComponentChecks.requireSet(LauncherConfig.class, (LauncherConfig) componentBuilder.L);
                r_2 module = new r_2(18);
                com.solretix.a.k1_2 extraModule = new com.solretix.a.k1_2();
                Context context = (Context) componentBuilder.a;
                Boolean flag = (Boolean) componentBuilder.t;
                Function0<Object> supplier = (Function0<Object>) componentBuilder.H;
                Function0<Object> otherSupplier = (Function0<Object>) componentBuilder.J;
                Set productUsage = (Set) componentBuilder.K;
                LauncherConfig config = (LauncherConfig) componentBuilder.L;
                // Every dependency of the view model below is drawn from this component or from
                // LauncherComponent, which wraps it together with the launcher arguments and saved
                // state; provider fields are cast to dagger.internal.Factory before get().
                l50 component = new l50(module, extraModule, context, flag, supplier, otherSupplier, productUsage, config);
                LauncherComponent launcherComponent = new LauncherComponent(component, launcherArgs, savedStateHandle);
                PaymentClient paymentClient = (PaymentClient) ((dagger.internal.Factory) component.i).get();
                l50 parent = (l50) launcherComponent.parent;
                Function0<Object> firstFunction = (Function0<Object>) parent.b;
                Function0<Object> secondFunction = (Function0<Object>) parent.c;
                // The two functions read from the parent component feed the client factory in the
                // order b, then c.
                ClientFactory clientFactory = new ClientFactory(firstFunction, secondFunction);
                LauncherArgs args = (LauncherArgs) launcherComponent.args;
                l50 parentComponent = (l50) launcherComponent.parent;
                Context parentContext = (Context) parentComponent.d;
                Function0<Object> keyFunction = (Function0<Object>) parentComponent.b;
                // Provider j is asked twice, here for the repository and again for the request
                // executor; whether both calls return one instance depends on that provider.
                WorkContext workContext = (WorkContext) ((dagger.internal.Factory) parentComponent.j).get();
                Set usage = parentComponent.a;
                // The request factory receives the same context, key function and usage set that
                // the repository is given directly.
                AnalyticsRequestFactory requestFactory = new AnalyticsRequestFactory(parentContext, keyFunction, parentComponent.a);
                // Provider l is likewise read twice, once for the executor and once for the
                // repository's own logger.
                AppLogger executorLogger = (AppLogger) ((dagger.internal.Factory) parentComponent.l).get();
                WorkContext executorContext = (WorkContext) ((dagger.internal.Factory) parentComponent.j).get();
                RequestExecutor requestExecutor = new RequestExecutor(executorLogger, executorContext);
                AppLogger logger = (AppLogger) ((dagger.internal.Factory) parentComponent.l).get();
                PaymentsRepository repository = new PaymentsRepository(parentContext, keyFunction, workContext, usage, requestFactory, requestExecutor, logger);
                PaymentsService paymentsService = (PaymentsService) ((dagger.internal.Factory) ((l50) launcherComponent.parent).o).get();
                LauncherService launcherService = (LauncherService) ((dagger.internal.Factory) ((l50) launcherComponent.parent).p).get();
                // This is the handle created from the extras above, carried through
                // LauncherComponent to the view model.
                SavedStateHandle handle = (SavedStateHandle) launcherComponent.savedStateHandle;
                return new LauncherViewModel(paymentClient, clientFactory, args, repository, paymentsService, launcherService, handle);
            }
            case 2:
                // Kinds 2, 3 and 4 do nothing specific to extras, so each passes the call to
                // FactoryDefaults together with this factory.
                return FactoryDefaults.createWithExtras(this, modelClass, extras);
            case 3:
                return FactoryDefaults.createWithExtras(this, modelClass, extras);
            default:
                return FactoryDefaults.createWithExtras(this, modelClass, extras);
        }
    }

    /**
     * Kind 0: the array is scanned in full on each create call with extras.
     */
    public ViewModelFactory(ViewModelInitializer[] initializers) {
        this.kind = 0;
        this.source = initializers;
    }

    /**
     * Kind 1: the stored arguments supply both the launcher config and the args handed to the view
     * model.
     */
    public ViewModelFactory(LauncherArgs factory) {
        this.kind = 1;
        this.source = factory;
    }

    /**
     * Kind 3: create(Class) casts whatever this provider returns to CoursesAdapter.
     */
    public ViewModelFactory(dagger.internal.Factory provider) {
        this.kind = 3;
        this.source = provider;
    }

    /**
     * Kind 2: create(Class) casts this component to BookingLoader to reach its providers and
     * arguments.
     */
    public ViewModelFactory(ScreenComponent subcomp) {
        this.kind = 2;
        this.source = subcomp;
    }

    @Override
    public ViewModel create(Class modelClass) {
        switch (kind) {
            case 0: {
            // Initializer and launcher factories only build with extras, so the no-extras overload
            // sends kinds 0 and 1 to createUnsupported.
            FactoryDefaults.createUnsupported(modelClass);
            throw null;
            }
            case 1: {
            FactoryDefaults.createUnsupported(modelClass);
            throw null;
            }
            case 2: {
            ScreenViewModel viewModel;
            // The loader supplies the screen arguments, the repository and reporter providers, and
            // a parent used for the logger.
            BookingLoader loader = (BookingLoader) (ScreenComponent) source;
            int variant = loader.variant;
            ScreenArguments arguments = loader.arguments;
            Object parent = loader.parent;
            // variant chooses the logger source. When it is nonzero, the logger comes from
            // loggerProvider on the parent cast to User; when it is zero, it comes from provider h
            // on the parent cast to xw. The repository and reporter come from the loader's own
            // providers either way.
            if (variant != 0) {
                viewModel = new ScreenViewModel(arguments, (ScreenRepository) loader.repositoryProvider.get(), (ScreenReporter) loader.reporterProvider.get(), (AppLogger) ((User) parent).loggerProvider.get());

            } else {
                viewModel = new ScreenViewModel(arguments, (ScreenRepository) loader.repositoryProvider.get(), (ScreenReporter) loader.reporterProvider.get(), (AppLogger) ((dagger.internal.Factory) ((xw) parent).h).get());
            }
            return viewModel;
            }
            case 3: {
            // Each call asks the provider again and builds a new AddressComponentBuilder over the
            // adapter's parent with argument 0. The view model takes config and options from the
            // built component, plus one object from each of its navigation and lookup providers.
            CoursesAdapter coursesAdapter = (CoursesAdapter) ((dagger.internal.Factory) source).get();
            AddressComponentBuilder componentBuilder = new AddressComponentBuilder(coursesAdapter.parent, 0);
            AddressComponent addressComponent = (AddressComponent) componentBuilder.component;
            return new AddressViewModel(addressComponent.config, (NavHostHolder) addressComponent.navHostProvider.get(), (AddressLookup) ((AddressComponent) componentBuilder.component).lookupProvider.get(), ((AddressComponent) componentBuilder.component).options);
            }
            default: {
            Application application = (Application) source;
            // PaymentConfig.instance is a static cache: once set, later calls skip preferences
            // altogether.
            PaymentConfig paymentConfig = PaymentConfig.instance;
            if (paymentConfig == null) {
                PreferencesStore preferencesStore = new PreferencesStore(application);
                SharedPreferences sharedPreferences = preferencesStore.preferences;
                // A config is built only when a publishable key is stored. If the key is present
                // and the account id is missing, the cached config holds the key and a null
                // account id.
                String string = sharedPreferences.getString("key_publishable_key", null);
                paymentConfig = string != null ? new PaymentConfig(string, sharedPreferences.getString("key_account_id", null)) : null;
                if (paymentConfig != null) {
                    PaymentConfig.instance = paymentConfig;
                } else {
                    // Reached when neither the cache nor preferences hold a publishable key.
                    throw new IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().");
                }
            }
            // The publishable key feeds both the view model and the repository's KeySupplier; the
            // remaining repository arguments are nulls and a trailing int passed through
            // unchanged.
            return new PaymentViewModel(application, paymentConfig.publishableKey, new PaymentsRepository(application, new KeySupplier(paymentConfig.publishableKey, 6), null, null, null, null, null, null, 32764));
            }
        }
    }
}
