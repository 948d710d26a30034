/*
 * Shows a credit package's name, credits, duration and price from the launching intent's extras,
 * then, when Stripe and its payment option are both enabled, sets up the Stripe SDK and a
 * PaymentSheet. If the extras already carry a client secret, the sheet is presented at once.
 * Otherwise an ApiRequestTask is started with this activity. showPaymentResult hands the outcome
 * back to the caller as a result intent and closes the screen. The "packet" and "settings" extras
 * must be present, because onCreate reads their fields without null checks.
 */
package gr.zallatro.rtpulse.ui.subscriptions;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.paymentsheet.PaymentSheet;

import androidx.appcompat.app.AppCompatActivity;

import gr.zallatro.anapnoi.R;
import gr.zallatro.anapnoi.databinding.ActivityStripePaymentBinding;

import java.util.Currency;
import java.util.Locale;

import listeners.ScreenCallbacks;

import model.AppSettings;
import model.CompanyInfo;
import model.CreditPackage;
import model.UserProfile;

import tasks.ApiRequestTask;

public class StripePaymentActivity extends AppCompatActivity {
    public UserProfile user;
    public CreditPackage packet;
    public int orderId = DEFAULT_STATUS;
    public final static  int DEFAULT_STATUS = 0;
    /**
     * Read from the "client-secret" extra and echoed back by showPaymentResult; when null,
     * onCreate requests one from the backend instead of presenting the sheet.
     */
    public String clientSecret;

    /**
     * Created only when Stripe and the payment option are both enabled; otherwise it stays null.
     */
    public PaymentSheet paymentSheet;

    /**
     * The result is always RESULT_OK; "status" is true only for a paid order (statuslabel "PAID"),
     * otherwise the caller reads statuslabel and error-message. The current client secret is
     * echoed back as well.
     */
    public final void showPaymentResult(String statuslabel, int orderId, String error, String result){
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // equals is called on statuslabel, so a null label throws NullPointerException; the
        // comparison is case-sensitive, so "paid" gives false.
        bundle.putBoolean("status", statuslabel.equals("PAID"));
        bundle.putInt("orderId", orderId);
        bundle.putString("statuslabel", statuslabel);
        bundle.putString("result", result);
        bundle.putString("error-message", error);
        bundle.putString("client-secret", clientSecret);
        intent.putExtras(bundle);

        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStripePaymentBinding binding = ActivityStripePaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TextView packetName = binding.stripePurchasePacketTitle;
        TextView packetCredits = binding.stripePurchasePacketCredits;
        TextView packetDuration = binding.stripePurchasePacketDuration;
        TextView packetPrice = binding.stripePacketPrice;
        AppSettings settings;
        Bundle bundle = getIntent().getExtras();
        user = bundle.getParcelable("user");
        packet = bundle.getParcelable("packet");
        settings = bundle.getParcelable("settings");
        clientSecret = bundle.getString("client-secret");
        CompanyInfo company = bundle.getParcelable("company");
        packetName.setText(packet.name);
        int credits = packet.credits;
        String unl = getResources().getString(R.string.unlimited);
        // A credit count of -1 shows the localized "unlimited" text; any other value, e.g. 10,
        // shows "10".
        packetCredits.setText(credits==-1?unl: String.valueOf(credits));

        // Currency.getInstance throws IllegalArgumentException unless settings.currency is a valid
        // ISO 4217 code such as "EUR".
        Currency currency = Currency.getInstance(settings.currency);
        String currencySymbol = currency.getSymbol();
        packetDuration.setText(packet.duration + " " + packet.durationType);
        // Uses two decimals in the default locale with the symbol appended, e.g. price 12.5 in EUR
        // gives "12.50€", or "12,50€" where a comma is the decimal separator.
        String halfPrice = String.format(Locale.getDefault(), "%.2f", packet.price) + currencySymbol;
        packetPrice.setText(halfPrice);


        if (settings.stripeEnabled) {
            if (settings.paymentOption != null && settings.paymentOption.enabled){
                String mPublishableKey = settings.paymentOption.publishableKey;
                // Configure the SDK with the publishable key and store it for later use
                PaymentConfiguration.init(this, mPublishableKey);

                    // PaymentSheet registers for an activity result, so it has to be built here in
                    // onCreate, before the activity is started.
                    paymentSheet = new PaymentSheet(this, new ScreenCallbacks(23, this));
                    if (clientSecret == null) {
                        // No client secret yet: request one from the backend
                        new ApiRequestTask(this).execute(null);

                    }else{

                        // Fallback brand name, used when no "company" extra was passed.
                        String brandName = "Example, Inc.";
                        if (company != null)
                            brandName = company.brandName;
                        PaymentSheet.Configuration config = new PaymentSheet.Configuration.Builder(brandName)
                                .allowsDelayedPaymentMethods(true).build();
                        paymentSheet.presentWithPaymentIntent(clientSecret, config);
                    }

            }
        }

    }
}
