/*
 * Builds a ConnectionsViewModel from the creation extras a view model provider passes in. The
 * two-argument create takes an Application and a k1_2 value from the extras, adds a fresh
 * MutableSharedFlow and the zf.e_2 value from sessionProvider, and copies these four onto a w5.i_2
 * builder and then onto a g4_2 component. The component then supplies a u0_2 repository for each
 * of three use cases and an re.e_2 logger from its M factory. These become the view model's
 * constructor arguments. The one-argument create never returns a view model.
 */
package connections.flow;

import kotlin.jvm.functions.Function0;
import app.compose.content.FactoryDefaults;

import android.app.Application;

import androidx.lifecycle.k1_2;
import androidx.lifecycle.m1_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.gms.internal.ads.r_2;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import jg.w_2;

import m.g4_2;

import uf.u0_2;

/**
 * Builds the view model by assembling its dependency graph from the creation extras.
 */
public final class ConnectionsViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Called once on every two-argument create. Its result is cast to zf.e_2, so a provider that
     * returns any other type makes create fail with ClassCastException.
     */
    public final Function0<Object> sessionProvider;

    public ConnectionsViewModelFactory(ArgsProvider argsProvider) {
        this.sessionProvider = argsProvider;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        FactoryDefaults.createUnsupported(modelClass);
        // If createUnsupported returns normally, throw null raises a NullPointerException, so this
        // overload never produces a view model.
        throw null;
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        Application application = w_2.S(extras);
        k1_2 handle = m1_2.c(extras);
        w5.i_2 builder = new w5.i_2();
        builder.H = handle;
        builder.a = application;
        // Zero replay and zero extra buffer with SUSPEND means an emitter waits until every
        // current subscriber has taken the value, and a value emitted while nobody collects is
        // lost.
        builder.t = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        zf.e_2 args = (zf.e_2) sessionProvider.invoke();
        builder.J = args;
        w_2.F(Application.class, (Application) builder.a);
        w_2.F(MutableSharedFlow.class, (MutableSharedFlow) builder.t);
        w_2.F(k1_2.class, (k1_2) builder.H);
        w_2.F(zf.e_2.class, (zf.e_2) builder.J);
        r_2 module = new r_2(18);
        com.solretix.a.k1_2 secondModule = new com.solretix.a.k1_2();
        Application builtApplication = (Application) builder.a;
        MutableSharedFlow builtFlow = (MutableSharedFlow) builder.t;
        k1_2 builtHandle = (k1_2) builder.H;
        zf.e_2 builtArgs = (zf.e_2) builder.J;
        g4_2 component = new g4_2();
        component.K = component;
        component.a = builtArgs;
        component.t = builtFlow;
        component.H = builtApplication;
        component.J = builtHandle;
        component.L = ni.c_2.b(ue.c_2.a(module));
        component.M = ni.c_2.b(ue.b_2.a(secondModule, xf.a_2.a));
        zf.e_2 componentArgs = (zf.e_2) component.a;
        MutableSharedFlow componentFlow = (MutableSharedFlow) component.t;
        u0_2 firstRepository = component.i();
        yf.g_2 firstUseCase = new yf.g_2(firstRepository);
        Object defaultState = yf.c_2.b;
        u0_2 secondRepository = component.i();
        yf.c_2 secondUseCase = new yf.c_2(secondRepository);
        u0_2 thirdRepository = component.i();
        f9.a_2 thirdUseCase = new f9.a_2();
        thirdUseCase.a = thirdRepository;
        k1_2 componentHandle = (k1_2) component.J;
        re.e_2 logger = (re.e_2) ((dagger.internal.Factory) component.M).get();
        return new ConnectionsViewModel(componentArgs, componentFlow, firstUseCase, secondUseCase, thirdUseCase,
                componentHandle, logger);
    }
}
