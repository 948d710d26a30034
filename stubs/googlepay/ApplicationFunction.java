// Stand-in: Stripe's key suppliers for the Google Pay launcher: kind 0 the publishable key, 1 the connected account, from the payment configuration.
package googlepay;

import kotlin.jvm.functions.Function0;
import android.app.Application;

import payments.PaymentConfig;

public final class ApplicationFunction implements Function0<Object> {
    public final Application application;
    public final int kind;

    public ApplicationFunction(Application application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        PaymentConfig config = PaymentConfig.getInstance(application);
        return kind == 0 ? config.publishableKey : config.stripeAccountId;
    }
}
