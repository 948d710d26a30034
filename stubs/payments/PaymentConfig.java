// Stand-in: Stripe's PaymentConfiguration: the publishable key and connected account, kept in memory and in the store's preferences.
package payments;

import android.content.Context;
import android.content.SharedPreferences;

public final class PaymentConfig {
    /**
     * Nothing here sets this field or saves the key, unlike PaymentConfiguration.init, which
     * stores both values and sets the instance.
     */
    public static PaymentConfig instance;

    public final String publishableKey;
    public final String stripeAccountId;

    public PaymentConfig(String publishableKey, String stripeAccountId) {
        this.publishableKey = publishableKey;
        this.stripeAccountId = stripeAccountId;
    }

    public static PaymentConfig getInstance(Context context) {
        if (instance == null) {
            SharedPreferences preferences = new PreferencesStore(context).preferences;
            String key = preferences.getString("key_publishable_key", null);
            if (key == null) {
                throw new IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().");
            }
            instance = new PaymentConfig(key, preferences.getString("key_account_id", null));
        }
        return instance;
    }
}
