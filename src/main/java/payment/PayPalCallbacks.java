/*
 * Drives a PayPal checkout for the fragment's selected packet. create builds the order, onApprove
 * captures it, and onCaptureComplete, onCancel and onError report back through the fragment's
 * success navigation or its error dialogs. Every callback works only through the one fragment held
 * in the field, reading its settings, packet and string resources.
 */
package payment;

import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.approve.OnApprove;
import com.paypal.checkout.cancel.OnCancel;
import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;
import com.paypal.checkout.createorder.CurrencyCode;
import com.paypal.checkout.createorder.OrderIntent;
import com.paypal.checkout.createorder.UserAction;
import com.paypal.checkout.error.ErrorInfo;
import com.paypal.checkout.error.OnError;
import com.paypal.checkout.order.Amount;
import com.paypal.checkout.order.AppContext;
import com.paypal.checkout.order.CaptureOrderResult;
import com.paypal.checkout.order.OnCaptureComplete;
import com.paypal.checkout.order.Order;
import com.paypal.checkout.order.PurchaseUnit;

import gr.zallatro.anapnoi.R;
import gr.zallatro.rtpulse.ui.subscriptions.ChoosePaymentFragment;

import java.util.Objects;

import java.util.ArrayList;

public final class PayPalCallbacks implements OnApprove, OnCancel, OnError, CreateOrder, OnCaptureComplete {

    public final ChoosePaymentFragment fragment;

    public PayPalCallbacks(ChoosePaymentFragment choosePaymentFragment) {
        this.fragment = choosePaymentFragment;
    }

    @Override
    public void create(CreateOrderActions createOrderActions) {
        ArrayList<PurchaseUnit> record = new ArrayList<>();
        PurchaseUnit.Builder builder = new PurchaseUnit.Builder();
        Amount.Builder amountBuilder = new Amount.Builder();
        // Only an exact, case-sensitive "USD" selects dollars; any other value, including "usd" or
        // null, yields EUR.
        CurrencyCode code = "USD".equals(this.fragment.settings.currency) ? CurrencyCode.USD : CurrencyCode.EUR;
        Objects.requireNonNull(code);
        // Builds a single purchase unit whose amount is the packet price turned into text by
        // String.valueOf.
        record.add(builder.amount(amountBuilder.currencyCode(code).value(String.valueOf(this.fragment.packet.price)).build()).build());
        // CAPTURE intent with PAY_NOW, so approval leads straight to the capture in onApprove. The
        // created-order callback does nothing.
        createOrderActions.create(new Order(OrderIntent.CAPTURE, new AppContext.Builder().userAction(UserAction.PAY_NOW).build(), record, null), new OrderCreatedCallback());
    }

    @Override
    public void onApprove(Approval approval) {
        // A fresh instance bound to the same fragment receives onCaptureComplete, so the capture
        // outcome reaches this fragment.
        approval.getOrderActions().capture(new PayPalCallbacks(this.fragment));
    }

    @Override
    public void onCancel() {
        this.fragment.showErrorDialog(this.fragment.getString(R.string.payment_cancel), this.fragment.getString(R.string.payment_cancel_message));
    }

    @Override
    public void onCaptureComplete(CaptureOrderResult captureOrderResult) {
        // A capture that failed, such as a declined payment, is not a payment.
        if (captureOrderResult instanceof CaptureOrderResult.Error) {
            this.fragment.showErrorDialog(this.fragment.getString(R.string.payment_refused), this.fragment.getString(R.string.payment_refused_message));
        } else {
            // On success, the whole capture result's toString is passed on as the result text, and
            // the method is tagged paypal.
            this.fragment.navigateToSuccess(captureOrderResult.toString(), "paypal");
        }
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        // Errors reuse the cancel title and message, so the user sees the same dialog as for
        // onCancel.
        this.fragment.showErrorDialog(this.fragment.getString(R.string.payment_cancel), this.fragment.getString(R.string.payment_cancel_message));
    }
}
