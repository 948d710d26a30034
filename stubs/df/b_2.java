// Stand-in: Stripe's DefaultGooglePayRepository as its payments-client lambda uses it: a = the context, b = the environment.
package df;

import android.content.Context;

import com.stripe.android.googlepaylauncher.GooglePayEnvironment;

public final class b_2 {
    public final Context a;
    public final GooglePayEnvironment b;

    public b_2(Context context, GooglePayEnvironment environment) {
        this.a = context;
        this.b = environment;
    }
}
