/*
 * Routes values from one flow-collector interface (ik.g_2) to many different consumers. emit
 * switches on kind, casts the incoming value and the stored target to the types that kind expects,
 * and then updates a state flow, calls a handler on an activity, view model or fragment, or
 * finishes an activity with a result. Kinds 0 and 19, 8 and 9, and 10 and 12 share setProcessing,
 * handleEvent and updateText, and each of these switches on kind again to choose the target type.
 * kind and target are fixed at construction, so a non-null target of the wrong type throws
 * ClassCastException at the first emit that casts it.
 */
package app.animation;

import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.compose.ui.platform.b2_2;

import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity;
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.d0_2;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.r_2;
import com.stripe.android.paymentsheet.ui.PaymentSheetPrimaryButtonContainerFragment;
import com.stripe.android.paymentsheet.ui.PrimaryButton;
import com.stripe.android.view.CardMultilineWidget;
import com.stripe.android.view.PaymentAuthWebViewActivity;

import gg.e3_2;
import gg.k3_2;
import gg.s3_2;

import gr.zallatro.anapnoi.R;

import kotlinx.coroutines.flow.MutableStateFlow;

import xg.v1_2;
import xg.w1_2;
import xg.y1_2;

import app.form.FieldIcon;
import app.form.TrailingAction;

/**
 * A single collector class shared by many call sites. The [kind] selects which
 * collect operation runs; the [target] is the instance it operates on.
 */
public final class DispatchCollector implements ik.g_2 {
    /** Selects which collect operation this instance performs. */
    public final int kind;

    /**
     * Held as Object and cast in each branch to the type its kind expects; being final, it ties
     * one instance to one consumer for its whole life.
     */
    public final Object target;

    /** Instantiates a new dispatch collector bound to the given target. */
    public DispatchCollector(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Collects a value into the bound target. */
    @Override
    public final Object emit(Object value, nj.f_2 continuation) {
        jj.y_2 unit = jj.y_2.a;
        switch (kind) {
            case 0: {
                // Shared with kind 19; unboxing into the boolean parameter throws
                // NullPointerException if a null value arrives.
                setProcessing((Boolean) value);
                return unit;
            }
            case 1: {
                x.k_2 interaction = (x.k_2) value;
                // h_2, d_2 and o_2 interactions are added to the target, while i_2, e_2, p_2 and
                // n_2 remove the object held in their a field; any other interaction type is
                // ignored.
                if (interaction instanceof x.h_2) {
                    ((w0.v_2) target).add(interaction);
                } else if (interaction instanceof x.i_2) {
                    ((w0.v_2) target).remove(((x.i_2) interaction).a);
                } else if (interaction instanceof x.d_2) {
                    ((w0.v_2) target).add(interaction);
                } else if (interaction instanceof x.e_2) {
                    ((w0.v_2) target).remove(((x.e_2) interaction).a);
                } else if (interaction instanceof x.o_2) {
                    ((w0.v_2) target).add(interaction);
                } else if (interaction instanceof x.p_2) {
                    ((w0.v_2) target).remove(((x.p_2) interaction).a);
                } else if (interaction instanceof x.n_2) {
                    ((w0.v_2) target).remove(((x.n_2) interaction).a);
                }
                return unit;
            }
            case 2: {
                // Any Number is accepted and narrowed to float before it is passed on.
                float scale = ((Number) value).floatValue();
                ((b2_2) target).a.e(scale);
                return unit;
            }
            case 3: {
                df.j_2 launcherResult = (df.j_2) value;
                // A null result is skipped so the handler only sees non-null values; kinds 4 and 7
                // and the default branch follow the same rule.
                if (launcherResult != null) {
                    ((GooglePayLauncherActivity) target).j(launcherResult);
                }
                return unit;
            }
            case 4: {
                df.h0_2 paymentMethodResult = (df.h0_2) value;
                if (paymentMethodResult != null) {
                    ((GooglePayPaymentMethodLauncherActivity) target).j(paymentMethodResult);
                }
                return unit;
            }
            case 5: {
                of.a0_2 signal = (of.a0_2) value;
                MutableStateFlow stateFlow = ((of.n_2) target).S;
                Object current;
                // Each pass recomputes from a fresh getValue and loops until compareAndSet returns
                // true, so the stored update is always derived from the value it replaces.
                while (!stateFlow.compareAndSet(current = stateFlow.getValue(), of.o_2.a((of.o_2) current, signal, false, false, null, 30))) {}
                return unit;
            }
            case 6: {
                connections.flow.ConnectionsResult fintechEvent = (connections.flow.ConnectionsResult) value;
                // Only these two event types are handled; any other result falls through and is
                // ignored.
                if (fintechEvent instanceof connections.flow.OpenConnectionsFlow) {
                    CollectBankAccountActivity activity = (CollectBankAccountActivity) target;
                    connections.flow.OpenConnectionsFlow flow = (connections.flow.OpenConnectionsFlow) fintechEvent;
                    eg.d_2 proxy = activity.H;
                    // If the proxy field was never set, qg.b_2.q1 is called with the field name,
                    // and the throw makes sure the proxy call below is never reached with null.
                    if (proxy == null) {
                        qg.b_2.q1("financialConnectionsPaymentsProxy");
                        throw null;
                    }
                    proxy.a(flow.financialConnectionsSessionSecret, flow.publishableKey, flow.stripeAccountId);
                } else if (fintechEvent instanceof connections.flow.FinishWithResult) {
                    Activity activity = (CollectBankAccountActivity) target;
                    connections.flow.FinishWithResult finish = (connections.flow.FinishWithResult) fintechEvent;
                    Intent intent = new Intent();
                    zf.m_2 collectResult = finish.result;
                    // Wraps the collected result so it can be stored under the contract's extra
                    // key in the returned intent.
                    zf.f_2 extraResult = new zf.f_2(collectResult);
                    // The result must be set before finish() so that it goes out with the closing
                    // activity.
                    activity.setResult(Activity.RESULT_OK,
                            intent.putExtras(n8.a_2.x(new jj.j_2("com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract.extra_result",
                            extraResult))));
                    activity.finish();
                }
                return unit;
            }
            case 7: {
                fg.d_2 paymentResult = (fg.d_2) value;
                if (paymentResult != null) {
                    ((PaymentLauncherConfirmationActivity) target).j(paymentResult);
                }
                return unit;
            }
            case 8: {
                // Kinds 8 and 9 share handleEvent, which switches on kind again: 8 treats the
                // target as a gg.j1_2 and 9 as an s3_2.
                handleEvent((gg.t_2) value);
                return unit;
            }
            case 9: {
                handleEvent((gg.t_2) value);
                return unit;
            }
            case 10: {
                // Kinds 10 and 12 share updateText: kind 10 edits a trailing icon state and kind
                // 12 forwards the text to a view model.
                updateText((String) value);
                return unit;
            }
            case 11: {
                hg.a_2 details = (hg.a_2) value;
                app.address.AddressViewModel viewModel = (app.address.AddressViewModel) target;
                // Merges field by field. Address, phone number and the J flag keep the current
                // state's value when it is non-null and only then fall back to details, while t
                // prefers the incoming details. Example: current (A, null, P, null) with details
                // (B, L, Q, true) gives (A, L, P, true).
                hg.a_2 currentState = (hg.a_2) viewModel.J.getValue();
                String address = currentState == null ? null : currentState.a;
                if (address == null && details != null) address = details.a;
                gg.k1_2 latLng = details == null ? null : details.t;
                if (latLng == null && currentState != null) latLng = currentState.t;
                String phoneNumber = currentState == null ? null : currentState.H;
                if (phoneNumber == null && details != null) phoneNumber = details.H;
                Boolean isAPObox = currentState == null ? null : currentState.J;
                if (isAPObox == null && details != null) isAPObox = details.J;
                hg.a_2 merged = new hg.a_2(address, latLng, phoneNumber, isAPObox);
                // Emitting through viewModel.J replaces the state that the next merge reads as
                // current.
                viewModel.J.emit(merged, continuation);
                return unit;
            }
            case 12: {
                updateText((String) value);
                return unit;
            }
            case 13: {
                long timeRemaining = ((ek.a_2) value).a;
                MutableStateFlow stateFlow = ((d0_2) target).J;
                while (true) {
                    r_2 current = (r_2) stateFlow.getValue();
                    // Only the time field is replaced through r_2.a, and the loop re-reads until
                    // compareAndSet accepts the new value.
                    r_2 updated = r_2.a(current, timeRemaining, null, 6);
                    if (stateFlow.compareAndSet(current, updated)) break;
                }
                return unit;
            }
            case 14: {
                y1_2 state = (y1_2) value;
                kg.a_2 binding = ((xg.k_2) target).a;
                // If the binding or its H view is null, the state is dropped and not kept for
                // later; kind 16 behaves the same way.
                if (binding != null) {
                    PrimaryButton button = (PrimaryButton) binding.H;
                    if (button != null) button.d(state);
                }
                return unit;
            }
            case 15: {
                ((Function1<Object, Object>) target).invoke((mg.c_2) value);
                return unit;
            }
            case 16: {
                og.u_2 buttonState = (og.u_2) value;
                PaymentSheetPrimaryButtonContainerFragment fragment = (PaymentSheetPrimaryButtonContainerFragment) target;
                kg.a_2 binding = fragment.a;
                if (binding != null) {
                    PrimaryButton button = (PrimaryButton) binding.H;
                    if (button != null) {
                        // A null button state is passed on as null and is not converted by
                        // gg.g1_2.M.
                        button.c(buttonState != null ? gg.g1_2.M(buttonState) : null);
                    }
                }
                return unit;
            }
            case 17: {
                og.q_2 result = (og.q_2) value;
                ((zg.u_2) target).A(result);
                return unit;
            }
            case 18: {
                boolean cbcEligible = ((Boolean) value).booleanValue();
                CardMultilineWidget widget = (CardMultilineWidget) target;
                // Unboxing throws NullPointerException if a null flag arrives.
                widget.getCardBrandView$payments_core_release().setCbcEligible(cbcEligible);
                return unit;
            }
            case 19: {
                // Shares setProcessing with kind 0, but here the target is the web-view activity
                // whose progress bar is changed.
                setProcessing((Boolean) value);
                return unit;
            }
            // Every kind not matched above, including negative values, lands here and launches the
            // target with the input and null options.
            default: {
                ei.d_2 input = (ei.d_2) value;
                if (input != null) ((androidx.activity.result.ActivityResultLauncher) target).launch(input, null);
                return unit;
            }
        }
    }

    /**
     * Singleton states are matched with qg.b_2.M against the gg.o_2 constants and the other states
     * by instanceof. The checks run in a fixed order, the first match wins, and a state that
     * matches none is ignored.
     */
    public final jj.y_2 handleEvent(gg.t_2 paymentResult) {
        gg.o_2 idle = gg.o_2.a;
        gg.o_2 done = gg.o_2.e;
        gg.o_2 timedOut = gg.o_2.d;
        gg.o_2 cancelled = gg.o_2.c;
        gg.o_2 started = gg.o_2.b;
        jj.y_2 returnValue = jj.y_2.a;
        switch (kind) {
            case 8: {
                gg.j1_2 viewModel = (gg.j1_2) target;
                viewModel.getClass();
                // For kind 8, both the a constant and p_2 set the processing entry to false; p_2
                // first passes its result through qg.b_2.f0.
                if (qg.b_2.M(paymentResult, idle)) {
                    viewModel.O.d(Boolean.FALSE, "processing");
                } else if (paymentResult instanceof gg.s_2) {
                    throw new kotlin.NotImplementedError("An operation is not implemented: This can't happen. Will follow up to remodel the states better.");
                } else if (paymentResult instanceof gg.p_2) {
                    qg.b_2.f0(((gg.p_2) paymentResult).a, "paymentResult");
                    viewModel.O.d(Boolean.FALSE, "processing");
                } else if (paymentResult instanceof gg.q_2) {
                    viewModel.o(((gg.q_2) paymentResult).a);
                } else if (qg.b_2.M(paymentResult, cancelled)) {
                    // Nothing to do for this state.
                } else if (paymentResult instanceof gg.r_2) {
                    og.q_2 result = ((gg.r_2) paymentResult).a;
                    // B() runs whether or not the result is null; A(result) runs before it only
                    // when there is a result.
                    if (result != null) {
                        viewModel.A(result);
                        viewModel.B();
                    } else {
                        viewModel.B();
                    }
                } else if (qg.b_2.M(paymentResult, timedOut)) {
                    // The d constant maps to v1_2.a and the e constant to w1_2.a, the same mapping
                    // the other kind uses.
                    viewModel.z(v1_2.a);
                } else if (qg.b_2.M(paymentResult, done)) {
                    viewModel.z(w1_2.a);
                } else if (qg.b_2.M(paymentResult, started)) {
                    viewModel.B();
                }
                return returnValue;
            }
            default: {
                s3_2 linkHandler = (s3_2) target;
                linkHandler.getClass();
                if (qg.b_2.M(paymentResult, idle)) {
                    linkHandler.I(null);
                } else if (paymentResult instanceof gg.s_2) {
                    linkHandler.A(new og.p_2(((gg.s_2) paymentResult).a, og.n_2.Link));
                    linkHandler.D();
                } else if (paymentResult instanceof gg.p_2) {
                    fg.a0_2 payment = ((gg.p_2) paymentResult).a;
                    qg.b_2.f0(payment, "paymentResult");
                    il.l_2.g0(qg.b_2.Q0(linkHandler), null, null, new k3_2(linkHandler, payment, null), 3);
                } else if (paymentResult instanceof gg.q_2) {
                    linkHandler.I(((gg.q_2) paymentResult).a);
                } else if (qg.b_2.M(paymentResult, cancelled)) {
                    linkHandler.J(e3_2.SheetBottomBuy);
                } else if (paymentResult instanceof gg.r_2) {
                    og.q_2 result = ((gg.r_2) paymentResult).a;
                    // Only the holder k0 is read here; its a value is read after A(result)
                    // returns, so E gets the value as it stands at that point.
                    ik.v0_2 currentLinkGate = linkHandler.k0;
                    if (result != null) {
                        linkHandler.A(result);
                        linkHandler.E((og.q_2) currentLinkGate.a.getValue(), e3_2.SheetBottomBuy);
                    } else {
                        linkHandler.E((og.q_2) currentLinkGate.a.getValue(), e3_2.SheetBottomBuy);
                    }
                } else if (qg.b_2.M(paymentResult, timedOut)) {
                    linkHandler.z(v1_2.a);
                } else if (qg.b_2.M(paymentResult, done)) {
                    linkHandler.z(w1_2.a);
                } else if (qg.b_2.M(paymentResult, started)) {
                    linkHandler.D();
                }
                return returnValue;
            }
        }
    }

    /**
     * For kind 10, empty text clears the icon to null and any other text installs a clear
     * TrailingAction built with hg.v_2 over the same state. Text must be non-null here because
     * length() is called on it, while the other kind ignores null and passes text to
     * viewModel.P.N.m.
     */
    public final Object updateText(String text) {
        jj.y_2 returnValue = jj.y_2.a;
        switch (kind) {
            case 10:
                hg.h0_2 state = (hg.h0_2) target;
                if (text.length() == 0) {
                    MutableStateFlow textFieldStateFlow = (MutableStateFlow) state.N.d;
                    while (true) {
                        FieldIcon current = (FieldIcon) textFieldStateFlow.getValue();
                        // Retry until compareAndSet accepts, re-reading the current value on each pass.
                        if (textFieldStateFlow.compareAndSet(current, null)) break;
                    }
                } else {
                    MutableStateFlow textFieldStateFlow = (MutableStateFlow) state.N.d;
                    while (true) {
                        FieldIcon current = (FieldIcon) textFieldStateFlow.getValue();
                        // A new TrailingAction is built on each attempt, so a failed compareAndSet
                        // throws that instance away.
                        if (textFieldStateFlow.compareAndSet(current, new TrailingAction(R.drawable.stripe_ic_clear, true, new hg.v_2(state, 2), 2))) break;
                    }
                }
                return returnValue;
            default:
                if (text != null) {
                    rg.j0 viewModel = (rg.j0) target;
                    viewModel.P.N.m(text);
                }
                return returnValue;
        }
    }

    /**
     * Kind 0 stores the flag in the state holder. In other kinds only true has an effect: it hides
     * the progress bar, and false leaves the progress bar's visibility as it is.
     */
    public final Object setProcessing(boolean processing) {
        jj.y_2 returnValue = jj.y_2.a;
        switch (kind) {
            case 0:
                ((n0.m1_2) target).setValue(Boolean.valueOf(processing));
                return returnValue;
            default:
                if (processing) {
                    PaymentAuthWebViewActivity webActivity = (PaymentAuthWebViewActivity) target;
                    View progressBar = webActivity.l().t;
                    qg.b_2.e0(progressBar, "viewBinding.progressBar");
                    progressBar.setVisibility(View.GONE);
                }
                return returnValue;
        }
    }
}
