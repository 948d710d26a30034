// Stand-in: Stripe's PaymentSheet view model, as its screen takes it and its Link collector drives it: k0 = the selection
// (A = updateSelection); I = onError, D = onUserSelection, J = checkout, E = confirm(selection, identifier),
// z = updatePrimaryButtonState; onPaymentResult takes a result Link completed with.
package gg;

public abstract class s3_2 extends androidx.lifecycle.ViewModel {
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> selection = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    public final ik.v0_2 k0 = new ik.v0_2(selection);

    public void A(og.q_2 selection) {
        this.selection.setValue(selection);
    }

    public abstract void I(Throwable error);

    public abstract void D();

    public abstract void J(e3_2 identifier);

    public abstract void E(og.q_2 selection, e3_2 identifier);

    public abstract void z(xg.y1_2 state);

    public abstract void onPaymentResult(fg.a0_2 result);
}
