/*
 * Shows the signed-in user's subscription packets in a list, loading them with a POST to the
 * server's getpackets endpoint. onCreateView checks the layout, reads the settings and user
 * arguments and the stored token, then builds the adapter over the shared packets list, shows the
 * loading overlay and starts a FragmentAction. loadPackets sends the request and, through
 * readResponse, leaves the parsed body in the response field. onPacketsLoaded hides the overlay,
 * turns that body into Packet items in the same list and shows the empty-state text when nothing
 * was added. The static methods read fields that onCreateView sets, so they need it to have run
 * first.
 */
package gr.zallatro.rtpulse.ui.subscriptions;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import gr.zallatro.anapnoi.R;


import app.ui.MixedListAdapter;


import androidx.navigation.Navigation;

import androidx.navigation.NavController;

import listeners.ScreenCallbacks;

import model.AppSettings;
import model.Packet;
import model.UserProfile;

import net.NetworkChecker;

import org.json.JSONException;
import org.json.JSONObject;

import payment.SubscriptionsClickListener;

import prefs.PreferenceStore;

import app.ui.action.FragmentAction;

import ui.RecyclerTouchListener;

import views.ViewFinder;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;

import javax.net.ssl.HttpsURLConnection;

public class SubscriptionsFragment extends Fragment {

    public NavController navController;

    /**
     * The adapter holds this same list instance, so onPacketsLoaded adds to it in place and then
     * notifies the adapter; replacing the list would detach it from the adapter.
     */
    public ArrayList packets;

    public AppSettings settings;
    public UserProfile user;

    public String token;

    public NetworkChecker networkChecker;

    public TextView noSubscriptionsView;

    public FloatingActionButton addPacketButton;

    public RelativeLayout loadingLayout;
    public MixedListAdapter adapter;


    /**
     * Only readResponse sets this. It stays null until a body parses as JSON, and a failed parse
     * keeps whatever it held before.
     */
    public JSONObject response;
    public SubscriptionsFragment() {
        // Required empty public constructor
    }



    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment


        ConstraintLayout rootView = (ConstraintLayout) inflater.inflate(R.layout.fragment_subscriptions, container, false);

        // Every view the layout must contain, checked in this order
        int[] requiredViews = {
                R.id.add_packet_floatButton,
                R.id.mypackets_ad,
                R.id.no_subscriptions,
                R.id.packet_details,
                R.id.packets_top,
                R.id.packetsrecycler,
                R.id.subscriptions_loading_relativelayout,
                R.id.subscriptions_progressbar
        };
        // The check stops at the first absent ID and throws a NullPointerException that names its
        // resource, so a broken layout fails here and not later at a cast or click.
        for (int viewId : requiredViews) {
            if (ViewFinder.findChildViewById(viewId, rootView) == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(viewId)));
            }
        }

        // Both arguments are required: settings.showAds and user.canAddPackets are read below with
        // no null check.
        settings = getArguments().getParcelable("settings");
        user = getArguments().getParcelable("user");


        String prefFile = getResources().getString(R.string.prefs);
        Context context = this.requireContext();
        // Mode 0 is MODE_PRIVATE. The token is read under a key equal to the preferences file
        // name, and falls back to "" when that key is absent.
        SharedPreferences sp= this.requireActivity().getSharedPreferences(prefFile, 0);
        PreferenceStore pref = new PreferenceStore(sp,context);
        token=pref.getString(prefFile,"");



        // The list is created before the adapter so that both share one instance.
        packets = new ArrayList();

        this.networkChecker = new NetworkChecker(requireContext(), 0);


       RecyclerView packetsRecycler =  rootView.findViewById(R.id.packetsrecycler);
        packetsRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));

        adapter = new MixedListAdapter(requireContext(),packets);
        packetsRecycler.setAdapter(adapter);

        packetsRecycler.addOnItemTouchListener(
                new RecyclerTouchListener(requireContext(), new ScreenCallbacks(24,SubscriptionsFragment.this)));

        noSubscriptionsView = (TextView) rootView.findViewById(R.id.no_subscriptions);
        loadingLayout =(RelativeLayout)rootView.findViewById(R.id.subscriptions_loading_relativelayout);

        addPacketButton = (FloatingActionButton)rootView.findViewById(R.id.add_packet_floatButton);

        // The overlay stays visible until onPacketsLoaded hides it.
        loadingLayout.setVisibility(View.VISIBLE);


        // The task starts only after networkChecker, token, adapter and the views are assigned,
        // because the static loaders read them through the fragment.
        new FragmentAction(this).execute(null);


        AdView ad=(AdView)rootView.findViewById(R.id.mypackets_ad);

        // Only the value 1 loads an ad; any other value hides the ad view.
        if(settings.showAds==1){

            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();

            ad.loadAd(adRequest);
        }
        else{
            ad.setVisibility(View.GONE);
        }

        FloatingActionButton button = (FloatingActionButton)rootView.findViewById(R.id.add_packet_floatButton);

        // The button is wired with mode 0 here and rewired with mode 1 in onPacketsLoaded once the
        // packets have arrived.
        if(user.canAddPackets){
            button.setOnClickListener(new SubscriptionsClickListener(SubscriptionsFragment.this, 0));
        }
        else{
            button.setVisibility(View.GONE);
        }


        return rootView;
    }

     /**
      * Lines are joined with no separator, which keeps JSON valid because line breaks are only
      * whitespace there. A parse failure prints the stack trace and leaves response as it was; the
      * reader is closed in both cases.
      */
     public final void readResponse(BufferedReader in) throws IOException{


        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = in.readLine()) != null) {
            sb.append(line);
        }

        try {
            this.response = new JSONObject(sb.toString());
        } catch (JSONException e) {
            e.printStackTrace();

        }
        in.close();

    }

    /**
     * Offline, only a toast is shown and response is not touched. Building the URL and opening the
     * connection sit outside the try, so their IOException reaches the caller; errors after that
     * are swallowed, and the connection is always disconnected.
     */
    public static void loadPackets(SubscriptionsFragment ref) throws IOException{

        if (!ref.networkChecker.isConnected()) {
            // Display the toast, from the main thread: this runs on the task's worker thread
            Context context = ref.requireContext();
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, context.getString(R.string.no_network), Toast.LENGTH_LONG).show());
        } else {

            HttpsURLConnection conexion = null;

            URL url = new URL(ref.getResources().getString(R.string.domain) + "/mobile/getpackets.php");
            // This sets a process-wide system property that turns off persistent connections for
            // later requests too.
            System.setProperty("http.keepAlive", "false");
            conexion = (HttpsURLConnection) url.openConnection();
            try {
                // String.valueOf sends the text "null" when token is null. URL encoding keeps the
                // body ASCII, so the char count used for Content-Length equals its byte count.
                String postData = "token=" + URLEncoder.encode(String.valueOf(ref.token), "UTF-8");

                conexion.setRequestProperty("Authorization", "Bearer YOUR_API_TOKEN");
                conexion.setRequestMethod("POST");

                conexion.setRequestProperty("Content-Length", Integer.toString(postData.length()));
                // Redirects are not followed automatically.
                conexion.setInstanceFollowRedirects(false);
                conexion.setUseCaches(false);
                conexion.setDoOutput(true);

                DataOutputStream wr = new DataOutputStream(conexion.getOutputStream());
                wr.writeBytes(postData);
                wr.flush();
                wr.close();


                BufferedReader in = new BufferedReader(
                        new InputStreamReader(conexion.getInputStream()));

                ref.readResponse(in);
            } catch (Exception e) {
                // A failed request leaves the response unchanged
            } finally {
                if (conexion != null)
                    conexion.disconnect();
            }
        }

    }

    /**
     * This touches views and shows a toast, so it has to run on the main thread. A null response
     * shows an error toast and then falls through to the empty state.
     */
    public static void onPacketsLoaded(SubscriptionsFragment ref, JSONObject response) throws  JSONException{

        ref.loadingLayout.setVisibility(View.GONE);

        if(ref.user.canAddPackets){
            ref.addPacketButton.setOnClickListener(new SubscriptionsClickListener(ref, 1));
        }
        else{
            ref.addPacketButton.setVisibility(View.GONE);
        }

        // loadPackets leaves response null when offline or when the request failed
        if (response == null)
            Toast.makeText(ref.requireContext(), R.string.unknown_error_not, Toast.LENGTH_SHORT).show();
        // response.get throws JSONException when the key is absent. Only an object value is
        // parsed; an array or any other value leaves the list unchanged.
        Object packetsObj = response != null ? response.get("packets") : null;


        if(packetsObj instanceof JSONObject){
            JSONObject notes = response.getJSONObject("packets");
            Iterator<String> keys = notes.keys();

            while(keys.hasNext()) {
                String key=keys.next();
                // Each entry must be an object with id, credits, name, duration, durationtype,
                // fromdate, purcdate and expires. A missing key throws and stops the loop, while
                // items already added stay in the list.
                JSONObject packet =  (JSONObject)notes.get(key);
                Packet packetItem = new Packet();
                packetItem.id = packet.getInt("id");
                packetItem.credits = packet.getInt("credits");
                packetItem.name = packet.getString("name");
                packetItem.duration = packet.getString("duration");
                packetItem.durationType = packet.getString("durationtype");
                packetItem.startDate =packet.getString("fromdate");
                packetItem.purchaseDate =packet.getString("purcdate");
                packetItem.expiryDate = packet.getString("expires");
                // A missing "recurring" key counts as false.
                packetItem.recurring =packet.has("recurring") && packet.getBoolean("recurring");


                // Items are appended to whatever the list already holds, so a second call adds the
                // same packets again.
                ref.packets.add(packetItem);
            }

            ref.adapter.notifyDataSetChanged();
        }
        // The empty-state text appears whenever the list is still empty. That covers a null
        // response, a non-object "packets" value and an empty object such as {"packets":{}}.
        if(ref.packets.size() == 0) {
            ref.noSubscriptionsView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // navController stays null until this runs, so any navigation must come after
        // onViewCreated.
        this.navController = Navigation.findNavController(view);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

    }
}
