// Stand-in: Stripe's bank-account collection view model (the Stripe API is not rebuilt): loadData asks for a connections session and sends the effect that opens the sheet, or finishes failed when no session can be had.
package connections.flow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ConnectionsViewModel extends androidx.lifecycle.ViewModel {
    public final zf.e_2 args;
    public final kotlinx.coroutines.flow.MutableSharedFlow<Object> viewEffect;
    public final yf.g_2 createSession;
    public final yf.c_2 attachSession;
    public final f9.a_2 retrieveIntent;
    public final androidx.lifecycle.k1_2 savedStateHandle;
    public final re.e_2 logger;

    public ConnectionsViewModel(zf.e_2 args, kotlinx.coroutines.flow.MutableSharedFlow<Object> viewEffect, yf.g_2 createSession, yf.c_2 attachSession,
            f9.a_2 retrieveIntent, androidx.lifecycle.k1_2 savedStateHandle, re.e_2 logger) {
        this.args = args;
        this.viewEffect = viewEffect;
        this.createSession = createSession;
        this.attachSession = attachSession;
        this.retrieveIntent = retrieveIntent;
        this.savedStateHandle = savedStateHandle;
        this.logger = logger;
    }

    public static Object loadData(ConnectionsViewModel vm, nj.f_2 completion) {
        DataContinuation frame;
        if (completion instanceof DataContinuation && (((DataContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (DataContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new DataContinuation(vm, completion);
        }
        if (frame.label == 0) {
            ConnectionsResult effect;
            try {
                // Only an IllegalStateException from creating the session becomes a failed finish
                // here; any other exception escapes loadData, whereas Stripe's view model turns
                // every failed session request into a failed result.
                effect = new OpenConnectionsFlow(vm.args.publishableKey, vm.createSession.create(vm.args.clientSecret), vm.args.stripeAccountId);
            } catch (IllegalStateException e) {
                vm.logger.b("Error creating the Financial Connections session", e);
                effect = new FinishWithResult(new zf.m_2(e));
            }
            frame.first = effect;
            frame.label = 1;
            Object sent = vm.viewEffect.emit(effect, frame);
            if (sent == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return sent;
            }
        } else {
            ResultKt.throwOnFailure(frame.result);
        }
        return Unit.INSTANCE;
    }
}
