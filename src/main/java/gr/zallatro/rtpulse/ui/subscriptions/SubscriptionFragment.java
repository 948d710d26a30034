/*
 * Shows one purchased package's details and talks to the app's backend over HTTPS POST.
 * onCreateView reads "settings", "user" and "packet" from the fragment arguments, fills the views,
 * shows the loading layout and starts a UiUpdateTask with this fragment. fetchSubscription stores
 * its parsed reply in jsonResponse through readResponse. cancelSubscription returns its parsed
 * reply, which handleCancelResult turns into a dialog or toast. The static network methods take
 * the fragment as a parameter and reach its user, packet and networkChecker fields. A cancel
 * switch is shown only for recurring packages.
 */
package gr.zallatro.rtpulse.ui.subscriptions;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;



import app.ui.UiUpdateTask;

import androidx.navigation.Navigation;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import androidx.appcompat.app.AlertDialog;


import gr.zallatro.anapnoi.R;
import gr.zallatro.anapnoi.databinding.FragmentSubscriptionBinding;
import gr.zallatro.rtpulse.MainActivity;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;

import javax.net.ssl.HttpsURLConnection;

import androidx.navigation.NavController;

import model.AppSettings;
import model.Packet;
import model.UserProfile;

import net.NetworkChecker;

import org.json.JSONException;
import org.json.JSONObject;

import payment.SubscriptionDialogListener;

import toggles.SwitchListener;

public class SubscriptionFragment extends Fragment {
    public NavController navController;
    public NetworkChecker networkChecker;
    public UserProfile user;
    public Packet packet;
    /**
     * Set only by readResponse after a successful parse; it stays null until then, and a later
     * failed parse keeps the previous value.
     */
    public JSONObject jsonResponse;
    public RelativeLayout loadingLayout;
    public LinearLayout classesLayout;
    public TextView noReservationsView;
    public TextView creditsView;
    public final static  int DEFAULT_STATUS = 0;


    /**
     * When offline, only a toast is shown and no request is made. Otherwise it posts token and
     * subscription_id and hands the reply stream to readResponse. Failures after the connection is
     * opened are swallowed, leaving jsonResponse as it was; only URL building and openConnection
     * can throw IOException out of this method.
     */
    public static void fetchSubscription(SubscriptionFragment subscriptionFragment) throws IOException {
        Context context = subscriptionFragment.requireContext();
        if (!subscriptionFragment.networkChecker.isConnected())
            // The toast is shown from the main thread: this runs on the task's worker thread.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, context.getString(R.string.no_internet_access), Toast.LENGTH_LONG).show());
        else{
            URL tokenURL = new URL(subscriptionFragment.getResources().getString(R.string.domain) + "/mobile/subscriptions/get.php");
            HttpsURLConnection con = null;
            BufferedReader inp = null;
            // This is a process-wide system property, so it turns off connection reuse for every
            // HttpURLConnection in the app, not just this one.
            System.setProperty("http.keepAlive", "false");
            con = (HttpsURLConnection) tokenURL.openConnection();
            try {
                // The token is URL-encoded in the body but placed raw in the Authorization header;
                // for example, token "a b" with package id 7 gives the body
                // "token=a+b&subscription_id=7".
                String urlParameters = "token=" + URLEncoder.encode(String.valueOf(subscriptionFragment.user.token), "UTF-8") + "&subscription_id=" + subscriptionFragment.packet.id;
                con.setRequestProperty("Authorization", "Bearer " + subscriptionFragment.user.token);

                //add request header
                con.setRequestMethod("POST");
                con.setRequestProperty("USER-AGENT", "Mozilla/5.0");
                con.setRequestProperty("ACCEPT-LANGUAGE", "en-US,en;0.5");
                // Content-Length counts characters, and writeBytes writes one byte per character,
                // so the two agree for the encoded body.
                con.setRequestProperty("Content-Length", Integer.toString(urlParameters.length()));
                // A redirect reply is read as it is rather than followed to another location.
                con.setInstanceFollowRedirects(false);
                con.setUseCaches(false);
                con.setDoOutput(true);

                //send request
                DataOutputStream wr = new DataOutputStream(con.getOutputStream());
                wr.writeBytes(urlParameters);
                wr.flush();
                wr.close();

                // getInputStream throws IOException for HTTP status 400 and above, which the catch
                // below silently absorbs.
                inp = new BufferedReader(new InputStreamReader(con.getInputStream()));
                subscriptionFragment.readResponse(inp);
            }
            catch(Exception ignored){

            }
            finally {
                if (con != null)
                    con.disconnect();
            }

        }

    }
    /**
     * Sends the same request shape as fetchSubscription, but to the cancel endpoint with
     * soldpacket_id set to packet.id. It returns the parsed reply, or null when offline, when the
     * request fails, or when the body is not valid JSON.
     */
    public static JSONObject cancelSubscription(SubscriptionFragment subscriptionFragment) throws IOException {
        JSONObject ret = null;
        Context context = subscriptionFragment.requireContext();
        if (!subscriptionFragment.networkChecker.isConnected())
            // The toast is shown from the main thread: this runs on the task's worker thread.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, context.getString(R.string.no_internet_access), Toast.LENGTH_LONG).show());
        else{
            URL url = new URL(subscriptionFragment.getResources().getString(R.string.domain) + "/api/subscriptions/cancel");
            HttpsURLConnection con = null;
            BufferedReader inp = null;
            System.setProperty("http.keepAlive", "false");
            con = (HttpsURLConnection) url.openConnection();
            try {
                String urlParameters = "token=" + URLEncoder.encode(String.valueOf(subscriptionFragment.user.token), "UTF-8") + "&soldpacket_id=" + subscriptionFragment.packet.id;
                con.setRequestProperty("Authorization", "Bearer " + subscriptionFragment.user.token);

                //add request header
                con.setRequestMethod("POST");
                con.setRequestProperty("USER-AGENT", "Mozilla/5.0");
                con.setRequestProperty("ACCEPT-LANGUAGE", "en-US,en;0.5");
                con.setRequestProperty("Content-Length", Integer.toString(urlParameters.length()));
                con.setInstanceFollowRedirects(false);
                con.setUseCaches(false);
                con.setDoOutput(true);

                //send request
                DataOutputStream wr = new DataOutputStream(con.getOutputStream());
                wr.writeBytes(urlParameters);
                wr.flush();
                wr.close();

                inp = new BufferedReader(new InputStreamReader(con.getInputStream()));
                // Get response
                StringBuilder ares = new StringBuilder();

                String line;
                // Lines are joined without separators; this is harmless for a JSON body.
                while ((line = inp.readLine()) != null) {
                    ares.append(line);
                }
                JSONObject jObject;
                String jsonString = ares.toString();
                try {
                    jObject = new JSONObject(jsonString);
                } catch (JSONException e) {
                    e.printStackTrace();
                    jObject = null;
                }
                inp.close();
                ret = jObject;
            }
            catch(Exception ignored){

            }
            finally {
                if (con != null)
                    con.disconnect();
            }

        }
        return ret;



    }
    /**
     * The loading layout is hidden first, so it clears on every outcome. A null reply (offline or
     * a failed request) or one without "result" shows the unknown-error toast.
     */
    public static void handleCancelResult(SubscriptionFragment subscriptionFragment, JSONObject jsonResponse) throws JSONException {
        subscriptionFragment.loadingLayout.setVisibility(View.GONE);
        String result = jsonResponse != null ? jsonResponse.optString("result") : "";
        if (result.equals("success")) {
            // getInt throws JSONException when "credits" is missing; the exception propagates to
            // the caller after the loading layout is already hidden.
            subscriptionFragment.user.credits = jsonResponse.getInt("credits");
            ((MainActivity)subscriptionFragment.requireActivity()).updateUser(subscriptionFragment.user);
            String msg = subscriptionFragment.getString(R.string.reserve_cancel_success);
            AlertDialog.Builder dialog = new AlertDialog.Builder(subscriptionFragment.requireContext());
            dialog.setMessage(msg);
            dialog.setCancelable(false);
            // The listener receives 1 (DEFAULT_STATUS + 1) as its mode value.
            SubscriptionDialogListener listener = new SubscriptionDialogListener(subscriptionFragment, DEFAULT_STATUS+1);
            dialog.setPositiveButton("OK", listener);
            dialog.create().show();
        } else if (result.equals("failed")) {
            // A "failed" reply without "message" throws JSONException here instead of showing a
            // toast.
            String res = jsonResponse.getString("message");
            Toast.makeText(subscriptionFragment.requireContext(), res, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(subscriptionFragment.requireContext(), R.string.unknown_error_not, Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Collects every line, then parses the result; jsonResponse is replaced only when the parse
     * succeeds. The reader is closed after both parse outcomes, but an IOException from readLine
     * propagates before the close.
     */
    public final void readResponse(BufferedReader inp) throws IOException {
        // Get response
        StringBuilder ares = new StringBuilder();
        String line;
        while ((line = inp.readLine()) != null) {
            ares.append(line);
        }
        JSONObject jObject;
        String jsonString = ares.toString();
        try {
            jObject = new JSONObject(jsonString);
            jsonResponse = jObject;
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        inp.close();
    }


    @Override public final void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Navigation.findNavController needs the view to sit inside a navigation host; otherwise
        // it throws IllegalStateException.
        navController = Navigation.findNavController(view);

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSubscriptionBinding binding =
                FragmentSubscriptionBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        this.networkChecker = new NetworkChecker(requireContext(), 0);
        AppSettings settings;
        // getArguments() must be non-null, and "packet" must be present, since its fields are read
        // below; "settings" may be missing, which only hides the ad.
        settings = getArguments().getParcelable("settings");
        this.user = getArguments().getParcelable("user");
        this.packet = getArguments().getParcelable("packet");
        this.loadingLayout = root.findViewById(R.id.subscription_loading_layout);
        this.classesLayout = root.findViewById(R.id.packet_classes_layout);
        TextView pName = root.findViewById(R.id.packet_packet_name);
        TextView pExp = root.findViewById(R.id.packet_exp);
        TextView pPurchaseDate = root.findViewById(R.id.purch_date);
        TextView pFromDate = root.findViewById(R.id.packet_from_date);
        TextView pDuration = root.findViewById(R.id.packet_duration);
        noReservationsView = root.findViewById(R.id.no_reservations_for_packet);
        creditsView = root.findViewById(R.id.credits_rem);
        Switch cancelSwitch = root.findViewById(R.id.switch_cancel_subscription);

        if (!packet.recurring)
            cancelSwitch.setVisibility(View.GONE);
        else {
            // The listener receives 2 (DEFAULT_STATUS + 2) together with this fragment.
            cancelSwitch.setOnCheckedChangeListener(new SwitchListener(DEFAULT_STATUS + 2, this));

        }

        pName.setText(packet.name);
        pExp.setText(packet.expiryDate);
        pPurchaseDate.setText(packet.purchaseDate);
        pFromDate.setText(packet.startDate);
        // Defaults to the months label. durationType is compared with the localized "days" and
        // "years" strings, so any other value shows months. For example, a matching days value
        // with duration 30 displays "30 " followed by the days label.
        String durType = getString(R.string.months_label);
        if (packet.durationType.equals(getString(R.string.days))) {
            durType = getString(R.string.days_label);

        } else if (packet.durationType.equals(getString(R.string.years))) {
            durType = getString(R.string.years_label);

        }
        pDuration.setText(packet.duration + " " + durType);

        // Shown before the background task starts, so the screen reads as busy while data loads.
        loadingLayout.setVisibility(View.VISIBLE);

        // Started with DEFAULT_STATUS (0) as its mode value.
        new UiUpdateTask(SubscriptionFragment.this, DEFAULT_STATUS).execute(null);

        AdView adView = root.findViewById(R.id.packet_ad);
        // Ads load only when showAds equals exactly 1; a null settings object or any other value
        // hides the ad view.
        if (settings != null && settings.showAds == 1){
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            adView.loadAd(adRequestBuilder.build());
        }
        else
            adView.setVisibility(View.GONE);

        return root;
    }



}
