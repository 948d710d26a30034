/*
 * Shows the chosen credit package again and offers the enabled payment methods. onCreateView fills
 * the summary from the settings, user and packet arguments and reads company from the hosting
 * MainActivity. It configures PayPal checkout when enabled and attaches a PaymentClickListener to
 * each visible button. Two activity result launchers are registered at construction, each with a
 * PaymentResultHandler code. The fields are public, as are showErrorDialog and navigateToSuccess,
 * which end a payment with an error dialog or a move to the success screen.
 */
package gr.zallatro.rtpulse.ui.subscriptions;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.paypal.checkout.PayPalCheckout;
import com.paypal.checkout.config.CheckoutConfig;
import com.paypal.checkout.config.Environment;
import com.paypal.checkout.createorder.CurrencyCode;
import com.paypal.checkout.createorder.UserAction;

import payment.PaymentResultHandler;
import payment.PaymentClickListener;
import payment.PayPalCallbacks;

import androidx.activity.result.contract.ActivityResultContracts;

import gr.zallatro.anapnoi.R;
import gr.zallatro.rtpulse.MainActivity;

import java.util.Currency;

import androidx.navigation.NavController;

import views.ViewFinder;

import app.ui.DialogCancelListener;

import model.CompanyInfo;
import model.CreditPackage;
import model.UserProfile;
import model.AppSettings;
import model.Venue;

import androidx.navigation.Navigation;

public class ChoosePaymentFragment extends Fragment {

    public NavController navController;

    public AppSettings settings;
    public UserProfile user;
    public CreditPackage packet;
    public CompanyInfo company;
    public String selectedPaymentMethod;
    public RelativeLayout progressLayout;

    public ChoosePaymentFragment() {
        // Required empty public constructor
    }

    /**
     * registerForActivityResult must be called before the fragment is created, which is why these
     * launchers are field initializers. The handler code is 0 for the bank launcher and 1 for the
     * stripe launcher.
     */
    public final ActivityResultLauncher bankPaymentLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PaymentResultHandler(this,0));
    public final ActivityResultLauncher stripePaymentLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PaymentResultHandler(this,1));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View inflate=inflater.inflate(R.layout.fragment_choose_payment, container, false);

        int missingId;

        if(ViewFinder.findChildViewById(R.id.choose_payment_bank, inflate) == null)
            missingId = R.id.choose_payment_bank;
        else if(ViewFinder.findChildViewById(R.id.choose_payment_packet_credits, inflate) == null)
            missingId = R.id.choose_payment_packet_credits;
        else if(ViewFinder.findChildViewById(R.id.choose_payment_packet_credits_label, inflate) == null)
            missingId = R.id.choose_payment_packet_credits_label;
        else if(ViewFinder.findChildViewById(R.id.choose_payment_packet_duration, inflate) == null)
            missingId = R.id.choose_payment_packet_duration;
        else if(ViewFinder.findChildViewById(R.id.choose_payment_packet_duration_label, inflate) == null)
            missingId = R.id.choose_payment_packet_duration_label;
        else if(ViewFinder.findChildViewById(R.id.choose_payment_packet_name, inflate) == null)
            missingId = R.id.choose_payment_packet_name;
        else if(ViewFinder.findChildViewById(R.id.choose_payment_paypal, inflate) == null)
            missingId = R.id.choose_payment_paypal;
        else if(ViewFinder.findChildViewById(R.id.choose_payment_progressbar, inflate) == null)
            missingId = R.id.choose_payment_progressbar;
        else if(ViewFinder.findChildViewById(R.id.choose_payment_progressbar_layout, inflate) == null)
            missingId = R.id.choose_payment_progressbar_layout;
        else if(ViewFinder.findChildViewById(R.id.choose_payment_stripe, inflate) == null)
            missingId = R.id.choose_payment_stripe;
        else if(ViewFinder.findChildViewById(R.id.choose_poayment_packet_price, inflate) == null)
            missingId = R.id.choose_poayment_packet_price;
        else if(ViewFinder.findChildViewById(R.id.relativeLayout, inflate) == null)
            missingId = R.id.relativeLayout;
        else
            missingId = 0;

        // every view of the layout is required
        if(missingId != 0)
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));

        ConstraintLayout root=(ConstraintLayout) inflate;

        settings=getArguments().getParcelable("settings");
        user=getArguments().getParcelable("user");

        packet=getArguments().getParcelable("packet");

        // The host activity must be a MainActivity or this cast throws; company is read from it
        // once, when the view is built.
        MainActivity activity= (MainActivity) requireActivity();

        company=activity.company;

        TextView name=root.findViewById(R.id.choose_payment_packet_name);
        TextView credits=root.findViewById(R.id.choose_payment_packet_credits);
        TextView duration=root.findViewById(R.id.choose_payment_packet_duration);

        name.setText(packet.name);

        if(packet.credits == -1)
            credits.setText(getResources().getString(R.string.unlimited));
        else
            credits.setText(String.valueOf(packet.credits));

        duration.setText(packet.duration + " " + packet.durationType);

        // The price uses the same two-decimal format as the details screen, with the symbol taken
        // from settings.currency.
        String currencySymbol= Currency.getInstance(settings.currency).getSymbol();

        TextView price=root.findViewById(R.id.choose_poayment_packet_price);
        price.setText(String.format("%.2f",packet.price)+currencySymbol);

        TextView paypalButton=root.findViewById(R.id.choose_payment_paypal);
        TextView bankButton=root.findViewById(R.id.choose_payment_bank);
        TextView stripeButton=root.findViewById(R.id.choose_payment_stripe);

        progressLayout=root.findViewById(R.id.choose_payment_progressbar_layout);

        // PayPal needs the global flag, a non-null paypal block and that block's own enabled flag;
        // if any is missing, the button is hidden.
        if(settings.paypalEnabled && settings.paypal != null && settings.paypal.enabled){

            Environment environment;

            // The sandbox flag selects the test environment; otherwise LIVE is used.
            if(settings.paypal.sandbox)
                environment=Environment.SANDBOX;
            else
                environment=Environment.LIVE;

            CheckoutConfig paypalConfig=new CheckoutConfig(
                    requireActivity().getApplication(),
                    settings.paypal.clientId,
                    environment,
                    CurrencyCode.EUR,
                    UserAction.PAY_NOW,
                    "com.example.app://paypalpay"
            );

            // PayPalCheckout is configured through static calls, so these run again each time this
            // view is created.
            PayPalCheckout.setConfig(paypalConfig);

            // Three separate PayPalCallbacks instances, each bound to this fragment, fill the
            // three callback slots.
            PayPalCheckout.registerCallbacks(new PayPalCallbacks(this),new PayPalCallbacks(this),new PayPalCallbacks(this));

            // The listener code is 0 for this PayPal button, 1 for Stripe and 2 for bank.
            paypalButton.setOnClickListener(new PaymentClickListener(this,0));
        }
        else
            paypalButton.setVisibility(View.GONE);

        // The Stripe button needs stripeEnabled plus a non-null, enabled paymentOption.
        if(settings.stripeEnabled && settings.paymentOption != null && settings.paymentOption.enabled){
            stripeButton.setOnClickListener(new PaymentClickListener(this,1));
        }
        else
            stripeButton.setVisibility(View.GONE);

        // The bank button depends only on the bankEnabled flag.
        if(settings.bankEnabled)
            bankButton.setOnClickListener(new PaymentClickListener(this,2));
        else
            bankButton.setVisibility(View.GONE);

        return root;
    }

    public void showErrorDialog(String title, String message){
        // The progress overlay is hidden before the dialog is shown so the screen is not left
        // covered; the OK button gets a DialogCancelListener with code 3.
        progressLayout.setVisibility(View.GONE);
        AlertDialog alertDialog = new AlertDialog.Builder(requireContext()).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogCancelListener(alertDialog, 3));
        alertDialog.show();
    }

    public void navigateToSuccess(String paymentId, String type){

        // The payment is packed into a Venue: id holds the user id, quantity the packet id, code
        // the type and label the payment id. It goes to the success screen with user, settings and
        // packet, which needs navController to be set already.
        Venue paymentInfo=new Venue();
        paymentInfo.id=user.id;
        paymentInfo.quantity=packet.id;
        paymentInfo.code=type;
        paymentInfo.label=paymentId;

        Bundle bundle=new Bundle();
        bundle.putParcelable("user", user);
        bundle.putParcelable("settings",settings);
        bundle.putParcelable("packet",packet);
        bundle.putParcelable("payment",paymentInfo);

        navController.navigate(R.id.action_nav_chosse_payment_to_successPaymentFragment, bundle,null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The navController is set here, after the view exists; navigateToSuccess and any
        // navigation before this point would find it null.
        navController=Navigation.findNavController(view);
    }
}
