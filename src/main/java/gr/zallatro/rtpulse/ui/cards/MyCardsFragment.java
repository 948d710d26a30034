/*
 * Shows the signed-in user's saved cards in a list, loaded over HTTPS from the server.
 * onCreateView checks that every required view exists, reads the "settings" and "user" parcelables
 * from the arguments, wires the list adapter to the shared cards list, and starts an
 * ApiRequestTask with the loading overlay visible. fetchCards posts the user's token and returns
 * the parsed reply or null. handleCardsResponse fills cards from that reply, hides the overlay,
 * and switches between the list and the empty text. Whether the add button and the ad banner show
 * depends on the user and settings flags.
 */
package gr.zallatro.rtpulse.ui.cards;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ResultCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import contracts.AddCardContract;

import gr.zallatro.anapnoi.R;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;

import androidx.navigation.NavController;


import tasks.ApiRequestTask;

import app.ui.CardListAdapter;
import app.ui.DialogCancelListener;

import model.AppSettings;
import model.Card;
import model.UserProfile;

import net.NetworkChecker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import views.ViewFinder;

import androidx.navigation.Navigation;

public class MyCardsFragment extends Fragment {

    public NavController navController;
    public UserProfile user;
    public AppSettings settings;
    public RecyclerView cardsRecycler;
    /**
     * The same list instance is handed to the adapter in onCreateView, and handleCardsResponse
     * appends to it without clearing, so it must not be reassigned after the adapter is built.
     */
    public ArrayList cards;
    public TextView noCardsText;
    public RelativeLayout loadingLayout;
    public CardListAdapter cardsAdapter;
    public NetworkChecker networkChecker;

    /**
     * Registered at field initialisation, since activity-result launchers must be registered
     * before the fragment is created.
     */
    public final ActivityResultLauncher addCardLauncher =
            registerForActivityResult(new AddCardContract(), new ResultCallback(1, this));

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Each nested check below first stores the next required ID in id and then tests for it.
        // The first view found missing leaves its own ID in id, and control falls through to the
        // throw at the end.
        View view = inflater.inflate(R.layout.fragment_my_cards, container, false);
        int id = R.id.add_card_floatButton;
        ConstraintLayout rootView = ((ConstraintLayout) view);
        if ((FloatingActionButton) ViewFinder.findChildViewById(R.id.add_card_floatButton, view) != null) {
            id = R.id.cardsrecycler;
            if ((RecyclerView) ViewFinder.findChildViewById(R.id.cardsrecycler, view) != null) {
                id = R.id.my_cards_ads;
                if ((AdView) ViewFinder.findChildViewById(R.id.my_cards_ads, view) != null) {
                    id = R.id.my_cards_loading_relativelayout;
                    if ((RelativeLayout) ViewFinder.findChildViewById(R.id.my_cards_loading_relativelayout, view) != null) {
                        id = R.id.my_cards_progressbar;
                        if ((ProgressBar) ViewFinder.findChildViewById(R.id.my_cards_progressbar, view) != null) {
                            id = R.id.my_cards_top;
                            if ((LinearLayout) ViewFinder.findChildViewById(R.id.my_cards_top, view) != null) {
                                id = R.id.no_saved_cards;

                                if ((TextView) ViewFinder.findChildViewById(R.id.no_saved_cards, view) != null) {
                                    id = R.id.save_cards_title;
                                    if ((TextView) ViewFinder.findChildViewById(R.id.save_cards_title, view) != null) {

                                        // Needs a non-null arguments bundle holding both
                                        // parcelables. Without it this line throws, and a missing
                                        // "user" or "settings" fails later at the flag checks.
                                        settings = getArguments().getParcelable("settings");
                                        user = getArguments().getParcelable("user");
                                        cards = new ArrayList();
                                        networkChecker = new NetworkChecker(requireContext(), 0);

                                        cardsRecycler = rootView.findViewById(R.id.cardsrecycler);
                                        cardsRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
                                        cardsAdapter = new CardListAdapter(requireContext(), user, cards, networkChecker);
                                        cardsRecycler.setAdapter(cardsAdapter);


                                        noCardsText = rootView.findViewById(R.id.no_saved_cards);
                                        loadingLayout = rootView.findViewById(R.id.my_cards_loading_relativelayout);
                                        FloatingActionButton fab = rootView.findViewById(R.id.add_card_floatButton);
                                        // The request starts here and the overlay is made visible
                                        // a few lines later. handleCardsResponse is what hides it
                                        // again.
                                        new ApiRequestTask(this).execute(null);
                                        if (user.canAddCards) {
                                            fab.setOnClickListener(new clicks.ButtonClickListener(20, this));
                                        } else {
                                            fab.setVisibility(View.GONE);
                                        }
                                        loadingLayout.setVisibility(View.VISIBLE);
                                        AdView adView = rootView.findViewById(R.id.my_cards_ads);
                                        // Only the exact value 1 loads an ad, and any other value
                                        // hides the banner.
                                        if (settings.showAds == 1) {
                                            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                                            adView.loadAd(adRequestBuilder.build());
                                        } else {
                                            adView.setVisibility(View.GONE);
                                        }
                                        return view;
                                    }
                                    id = R.id.save_cards_title;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the "package:type/name" form, so the message names the missing
        // view.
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
        // navController stays null until the view has been created.
        navController = Navigation.findNavController(view);

    }
    /**
     * Returns null when offline, and also when any step of the request throws, since the catch
     * swallows it. It also returns null when the body is not valid JSON.
     */
    public static JSONObject fetchCards(MyCardsFragment fragment) throws IOException {
        JSONObject json = null;
        if (!fragment.networkChecker.isConnected()) {
            // This runs on the task's worker thread, so the toast is shown from the main thread.
            Context context = fragment.requireContext();
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, context.getString(R.string.no_network), Toast.LENGTH_LONG).show());
            return null;
        }

        // The endpoint is the configured domain resource plus a fixed path.
        URL url = new URL(fragment.getResources().getString(R.string.domain) + "/mobile/users/cards/");
        // This is a JVM-wide property, so it also turns off keep-alive for every later connection
        // in the process.
        System.setProperty("http.keepAlive", "false");

        HttpsURLConnection con = (HttpsURLConnection) url.openConnection();
        try {
            // The token travels twice, as a form field in the body and as a Bearer header.
            String urlParameters = "token=" + fragment.user.token;
            con.setRequestProperty("Authorization", "Bearer " + fragment.user.token);
            con.setRequestMethod("POST");
            // writeBytes sends one byte per char, so the char count equals the bytes written. For
            // example, a 10-char token gives "token=" plus 10 chars, a length of 16.
            con.setRequestProperty("Content-Length", Integer.toString(urlParameters.length()));
            con.setInstanceFollowRedirects(false);
            con.setUseCaches(false);
            con.setDoOutput(true);

            DataOutputStream dataOutputStream = new DataOutputStream(con.getOutputStream());
            dataOutputStream.writeBytes(urlParameters);
            dataOutputStream.flush();
            dataOutputStream.close();

            BufferedReader reader = new BufferedReader(new InputStreamReader(con.getInputStream()));
            json = readResponseJson(reader);
        } catch (Exception e) {
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }

        return json;
    }

    /**
     * Accepts null. It appends one entry to cards per array element and refreshes the adapter in
     * every branch. For example, {"result":"success","cards":"[{...},{...}]"} adds two cards and
     * hides the empty text, while {"result":"failed","message":"m"} toasts "m", leaves cards empty
     * and hides the list.
     */
    public static void handleCardsResponse(MyCardsFragment cardsFragment, JSONObject jsonObject) throws JSONException {
        // The overlay is hidden first, so it is gone on every path below. A null reply (offline or
        // a failed request) or one without "result" shows the unknown-error toast.
        cardsFragment.loadingLayout.setVisibility(View.GONE);
        String result = jsonObject != null ? jsonObject.optString("result") : "";
        if (result.equals("success")) {
            // The "cards" value is read as a string and parsed again as an array.
            JSONArray cardsData = new JSONArray(jsonObject.getString("cards"));

            for(int index = 0; index < cardsData.length(); ++index) {
                JSONObject cardsObj = (JSONObject)cardsData.get(index);
                Card card = new Card();
                try {
                    card.id = cardsObj.getInt("id");
                    card.userId = cardsObj.getInt("user_id");
                    card.pan = cardsObj.getString("pan_formatted");
                    card.expiry = cardsObj.getString("expire");
                    card.method = cardsObj.getString("method");
                    // Only the value 1 marks the default card, and any other number leaves it
                    // false.
                    card.isDefault = cardsObj.getInt("default") == 1;
                } catch (JSONException e) {
                    // An element missing any of these fields, or holding a wrong type, is still
                    // added, as null.
                    card = null;

                    e.printStackTrace();
                }

                cardsFragment.cards.add(card);
            }
        } else if (result.equals("failed")) {
            // A "failed" reply without "message" throws JSONException here, out of this method.
            String message = jsonObject.getString("message");
            Toast.makeText(cardsFragment.requireContext(), message, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(cardsFragment.requireContext(), R.string.unknown_error_not, Toast.LENGTH_SHORT).show();
        }

        cardsFragment.cardsAdapter.notifyDataSetChanged();
        // Only one of the two views is hidden, so the other keeps whatever visibility the layout
        // gave it.
        if (cardsFragment.cards.size() == 0) {
            cardsFragment.cardsRecycler.setVisibility(View.GONE);
        } else {
            cardsFragment.noCardsText.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the loading overlay before showing a one-button dialog. Must be called on the main
     * thread, because it touches views.
     */
    public final void showAlert(String title, String message) {
        this.loadingLayout.setVisibility(View.GONE);
        AlertDialog alert = new AlertDialog.Builder(requireContext()).create();
        alert.setTitle(title);
        alert.setMessage(message);
        alert.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogCancelListener(alert, 2));
        alert.show();
    }

    /**
     * Lines are joined with no separator, which does not matter for JSON. Returns null when the
     * text does not parse, and closes the reader only after a complete read.
     */
    public static JSONObject readResponseJson(BufferedReader rd) throws IOException {
        StringBuilder response = new StringBuilder();

        String line;
        while((line = rd.readLine()) != null) {
            response.append(line);
        }

        JSONObject jsonInfo = null;

        try {
            jsonInfo = new JSONObject(response.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        rd.close();
        return jsonInfo;
    }


}
