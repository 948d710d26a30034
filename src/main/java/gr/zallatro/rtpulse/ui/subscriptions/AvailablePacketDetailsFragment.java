/*
 * Shows the details of one credit package and lets the user go on to choosing a payment.
 * onCreateView inflates the layout, checks that each required view is present, reads the settings,
 * user and packet parcelables from the fragment arguments, and fills in the title, credits,
 * duration, course list and price. onViewCreated then resolves the NavController that the price
 * click listener reads, so that listener relies on onViewCreated having run before any click.
 */
package gr.zallatro.rtpulse.ui.subscriptions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import gr.zallatro.anapnoi.R;

import java.util.Currency;

import androidx.navigation.NavController;

import views.ViewFinder;

import model.Course;
import model.CreditPackage;
import model.AppSettings;
import model.UserProfile;

import androidx.navigation.Navigation;

public class AvailablePacketDetailsFragment extends Fragment {

    public AppSettings settings;
    public UserProfile user;
    public CreditPackage packet;

    public NavController navController;

    public AvailablePacketDetailsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // The view is inflated with attachToRoot false because the fragment manager attaches the
        // returned view itself.
        View inflate=inflater.inflate(R.layout.fragment_available_packet_details, container, false);

        int missingId;

        // The checks run in a fixed order and the first absent ID wins, so the exception names
        // only one missing view even if several are absent; 0 means all were found.
        if(ViewFinder.findChildViewById(R.id.purchase_packet_buy_textview, inflate) == null)
            missingId = R.id.purchase_packet_buy_textview;
        else if(ViewFinder.findChildViewById(R.id.purchase_packet_courses, inflate) == null)
            missingId = R.id.purchase_packet_courses;
        else if(ViewFinder.findChildViewById(R.id.purchase_packet_courses_included, inflate) == null)
            missingId = R.id.purchase_packet_courses_included;
        else if(ViewFinder.findChildViewById(R.id.purchase_packet_credits, inflate) == null)
            missingId = R.id.purchase_packet_credits;
        else if(ViewFinder.findChildViewById(R.id.purchase_packet_credits_label, inflate) == null)
            missingId = R.id.purchase_packet_credits_label;
        else if(ViewFinder.findChildViewById(R.id.purchase_packet_duration, inflate) == null)
            missingId = R.id.purchase_packet_duration;
        else if(ViewFinder.findChildViewById(R.id.purchase_packet_duration_label, inflate) == null)
            missingId = R.id.purchase_packet_duration_label;
        else if(ViewFinder.findChildViewById(R.id.purchase_packet_price, inflate) == null)
            missingId = R.id.purchase_packet_price;
        else if(ViewFinder.findChildViewById(R.id.purchase_packet_title, inflate) == null)
            missingId = R.id.purchase_packet_title;
        else
            missingId = 0;

        // every view of the layout is required
        if(missingId != 0)
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));

        // The cast requires the layout root to be a FrameLayout; any other root type throws
        // ClassCastException here.
        FrameLayout root=(FrameLayout) inflate;

        // The arguments must carry these three keys, because packet and settings fields are read
        // below without null checks.
        settings=getArguments().getParcelable("settings");
        user=getArguments().getParcelable("user");
        packet=getArguments().getParcelable("packet");

        TextView title=root.findViewById(R.id.purchase_packet_title);
        TextView credits=root.findViewById(R.id.purchase_packet_credits);
        TextView duration=root.findViewById(R.id.purchase_packet_duration);
        TextView courses=root.findViewById(R.id.purchase_packet_courses_included);

        title.setText(packet.name);

        // A credits value of -1 marks an unlimited package and shows the localized word instead of
        // a number.
        if(packet.credits == -1)
            credits.setText(getResources().getString(R.string.unlimited));
        else
            credits.setText(String.valueOf(packet.credits));

        // The two values are joined with one space, so for example duration 30 and durationType
        // "days" display as "30 days".
        duration.setText(packet.duration + " " + packet.durationType);

        int size;

        // A null course list is treated the same as an empty one and shows the "no classes" text.
        if(packet.courses != null)
            size = packet.courses.size();
        else
            size = 0;

        if(size > 0){
            // The text is cleared first because append adds to whatever the view already holds;
            // names go one per line with no trailing newline, so courses A and B give "A\nB".
            courses.setText("");

            for(int i=0;i<size;i++){

                courses.append(((Course) packet.courses.get(i)).name);

                if(i < size - 1)
                    courses.append("\n");
            }
        }
        else{
            courses.setText(getResources().getString(R.string.no_classes));
        }

        // Currency.getInstance needs a valid ISO 4217 code in settings.currency and throws
        // IllegalArgumentException otherwise.
        String currencySymbol=Currency.getInstance(settings.currency).getSymbol();

        TextView price=root.findViewById(R.id.purchase_packet_price);
        // The price is formatted with two decimals in the default locale and the symbol is
        // appended, so 25.5 becomes "25.50" followed by the symbol.
        price.setText(String.format("%.2f",packet.price)+currencySymbol);
        // The same arguments bundle is forwarded unchanged, so the next screen receives the same
        // settings, user and packet keys.
        price.setOnClickListener(v -> navController.navigate(R.id.action_nav_payment_to_chosse_payment, getArguments(), null));

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The navController must be set here before any price click, since the click listener
        // reads this field.
        navController=Navigation.findNavController(view);
    }
}
