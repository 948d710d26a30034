// Stand-in: Stripe's payments view model keyed by the publishable key (the Stripe API is not rebuilt): what it is built with.
package payment;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import data.PaymentsRepository;

public final class PaymentViewModel extends AndroidViewModel {
    public final String publishableKey;
    public final PaymentsRepository repository;

    public PaymentViewModel(Application application, String publishableKey, PaymentsRepository repository) {
        super(application);
        this.publishableKey = publishableKey;
        this.repository = repository;
    }
}
