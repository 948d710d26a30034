// Stand-in: Stripe's Google Pay payment-method launcher view model: what it is built with (Google Pay is not rebuilt).
package googlepay;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import data.PaymentsRepository;
import networking.ClientFactory;
import payments.PaymentsService;
import wallet.model.PaymentClient;

/**
 * Only stores its arguments, unlike the real launcher view model, which also sends the Google Pay
 * payment request.
 */
public final class LauncherViewModel extends ViewModel {
    public final PaymentClient paymentClient;
    public final ClientFactory clientFactory;
    public final LauncherArgs args;
    public final PaymentsRepository repository;
    public final PaymentsService paymentsService;
    public final LauncherService launcherService;
    public final SavedStateHandle savedStateHandle;

    public LauncherViewModel(PaymentClient paymentClient, ClientFactory clientFactory, LauncherArgs args, PaymentsRepository repository,
            PaymentsService paymentsService, LauncherService launcherService, SavedStateHandle savedStateHandle) {
        this.paymentClient = paymentClient;
        this.clientFactory = clientFactory;
        this.args = args;
        this.repository = repository;
        this.paymentsService = paymentsService;
        this.launcherService = launcherService;
        this.savedStateHandle = savedStateHandle;
    }
}
