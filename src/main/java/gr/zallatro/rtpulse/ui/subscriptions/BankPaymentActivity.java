/*
 * Opens a payment page in a WebView with JavaScript enabled and a PaymentBridge exposed to the
 * page under the name "payment". It reads the packet, settings and bankUrl extras, takes a token
 * from shared preferences and picks the page. The direct bank link is used when no packet is given
 * and direct bank payment is on; otherwise the server's subscription payment page for the packet
 * is used.
 */
package gr.zallatro.rtpulse.ui.subscriptions;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;

import payment.PaymentBridge;

import androidx.appcompat.app.AppCompatActivity;

import gr.zallatro.anapnoi.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import views.ViewFinder;

import model.CreditPackage;
import model.AppSettings;

import prefs.PreferenceStore;

public class BankPaymentActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The view is inflated with a null parent because setContentView attaches it; the root
        // must be a ConstraintLayout for the cast below.
        View inflate = getLayoutInflater().inflate(R.layout.activity_bank_payment, null, false);

        if(ViewFinder.findChildViewById(R.id.payment_bank_webview, inflate) == null)
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.payment_bank_webview)));

        ConstraintLayout root = (ConstraintLayout) inflate;
        setContentView(root);

        Bundle bundle = getIntent().getExtras();

        CreditPackage packet=bundle.getParcelable("packet");
        AppSettings settings=bundle.getParcelable("settings");
        String bankUrl=bundle.getString("bankUrl");

        WebView webView = root.findViewById(R.id.payment_bank_webview);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptEnabled(true);
        String bridgeName="payment";
        webView.addJavascriptInterface(new PaymentBridge(this), bridgeName);

        // The preferences file name and the key both come from the same string resource; an absent
        // value yields an empty token.
        String token = new PreferenceStore(getSharedPreferences(
                getResources().getString(R.string.prefs),
                Context.MODE_PRIVATE),
                this).getString(getResources().getString(R.string.prefs), "");

        String bankPaymentUrl = null;

        try {

            // without a packet the direct bank link is opened
            if(packet == null &&
                    settings != null &&
                    settings.bankDirect &&
                    bankUrl != null)
                bankPaymentUrl = bankUrl;
            else if(packet != null)
                bankPaymentUrl = getResources().getString(R.string.domain) +
                    "/subscriptions/payment?token=" + URLEncoder.encode(token, "UTF-8") + "&packetId=" + packet.id;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // finish only schedules closing, so loadUrl below still runs after this.
            finish();
        }

        webView.loadUrl(bankPaymentUrl);

    }

}
