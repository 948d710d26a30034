/*
 * Screen shown after a card is added. onCreateView inflates the completion layout and checks that
 * its two text views exist. If one is missing, it throws with that view's resource name. Otherwise
 * it reads the "settings" and "user" parcelables from the arguments and gives the second text
 * view's clicks to a ButtonClickListener built with code 21 and this fragment. navController is
 * filled in onViewCreated.
 */
package gr.zallatro.rtpulse.ui.cards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import gr.zallatro.anapnoi.R;

import androidx.navigation.NavController;

import views.ViewFinder;

import model.AppSettings;
import model.UserProfile;

import androidx.navigation.Navigation;

public class SuccessCardAdded extends Fragment {

    public NavController navController;
    public UserProfile user;
    public AppSettings settings;

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        View view = inflater.inflate(R.layout.fragment_new_card_complete, container, false);
        // id moves to the next required view before each check, so the throw below names the first
        // view that is absent.
        int id =R.id.success_added_card_message ;
        if ((TextView) ViewFinder.findChildViewById(R.id.success_added_card_message, view) != null) {
            id = R.id.success_added_card_textview;

            if ((TextView) ViewFinder.findChildViewById(R.id.success_added_card_textview, view) != null) {
                LinearLayout rootView =  ((LinearLayout) view);
                // Requires an arguments bundle, since getArguments() is dereferenced directly.
                settings = getArguments().getParcelable("settings");
                user = getArguments().getParcelable("user");
                TextView addAnotherCard = rootView.findViewById(R.id.success_added_card_textview);
                // The listener receives this fragment, so it can reach user, settings and
                // navController from the fields above.
                addAnotherCard.setOnClickListener(new clicks.ButtonClickListener(21, this));
                return view;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // navController is available only from onViewCreated onward.
        navController = Navigation.findNavController(view);

    }
}
