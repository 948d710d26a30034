/*
 * Lists the credit packages available to the user, fetched from the server. onCreateView wires an
 * empty list into a RecyclerView adapter, hands the fragment to an ApiRequestTask, shows the
 * loading layout and sets up the ad. The static fetchPackets does a blocking HTTPS POST and
 * readJson parses the body. The static onPacketsLoaded fills the shared packets list and switches
 * between the list and the empty text. These static methods take the fragment as a parameter and
 * work on its public fields. Tapping a row opens the details screen with user, packet and settings
 * in a bundle.
 */
package gr.zallatro.rtpulse.ui.subscriptions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import gr.zallatro.anapnoi.R;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;

import androidx.navigation.NavController;


import listeners.RowClickListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import views.ViewFinder;

import app.ui.AvailablePacketAdapter;

import model.CreditPackage;
import model.AppSettings;
import model.UserProfile;

import tasks.ApiRequestTask;

import androidx.navigation.Navigation;

public class AvailablePacketsFragment extends Fragment {

    public NavController navController;

    public AppSettings settings;
    public UserProfile user;

    /**
     * This list holds CreditPackage items. The adapter holds this same reference, so items must be
     * added to it in place; assigning a new list after onCreateView would leave the adapter on the
     * old one.
     */
    public ArrayList packets;
    public AvailablePacketAdapter adapter;

    public RecyclerView recycler;
    public RowClickListener clickListener;

    public TextView emptyView;

    public RelativeLayout loadingLayout;

    public AvailablePacketsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        View inflate=inflater.inflate(R.layout.fragment_available_packets, container, false);

        int missingId;

        if(ViewFinder.findChildViewById(R.id.available_packets, inflate) == null)
            missingId = R.id.available_packets;
        else if(ViewFinder.findChildViewById(R.id.available_packets_loading_layout, inflate) == null)
            missingId = R.id.available_packets_loading_layout;
        else if(ViewFinder.findChildViewById(R.id.available_packets_loading_progressbar, inflate) == null)
            missingId = R.id.available_packets_loading_progressbar;
        else if(ViewFinder.findChildViewById(R.id.available_packets_recycler, inflate) == null)
            missingId = R.id.available_packets_recycler;
        else if(ViewFinder.findChildViewById(R.id.no_available_packets, inflate) == null)
            missingId = R.id.no_available_packets;
        else if(ViewFinder.findChildViewById(R.id.purchase_packet_ad, inflate) == null)
            missingId = R.id.purchase_packet_ad;
        else
            missingId = 0;

        // every view of the layout is required
        if(missingId != 0)
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));

        ConstraintLayout root=(ConstraintLayout) inflate;

        // The list is created fresh each time the view is built, so packets from an earlier view
        // are dropped before the new load.
        packets=new ArrayList();

        loadingLayout=root.findViewById(R.id.available_packets_loading_layout);

        settings=getArguments().getParcelable("settings");
        user=getArguments().getParcelable("user");

        // The row position indexes packets directly, so it matches only while the adapter shows
        // this same list in the same order.
        clickListener = position -> {

            CreditPackage packet = (CreditPackage) packets.get(position);
            Bundle bundle=new Bundle();
            bundle.putParcelable("user", user);
            bundle.putParcelable("packet", packet);
            bundle.putParcelable("settings", settings);
            navController.navigate(R.id.action_nav_available_packets_to_packet, bundle, null);
        };

        emptyView=root.findViewById(R.id.no_available_packets);

        recycler = root.findViewById(R.id.available_packets_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(requireContext()));

        adapter = new AvailablePacketAdapter(requireContext(), packets,settings, clickListener);
        recycler.setAdapter(adapter);

        // The loading layout is shown right after the task is started and is hidden again at the
        // start of onPacketsLoaded.
        ApiRequestTask task=new ApiRequestTask(this);
        task.execute(null);
        loadingLayout.setVisibility(View.VISIBLE);

        AdView adview=root.findViewById(R.id.purchase_packet_ad);

        // Only the value 1 loads an ad; any other value hides the ad view entirely.
        if(settings.showAds == 1) {
            AdRequest adRequest=new AdRequest.Builder().build();
            adview.loadAd(adRequest);
        }
        else {
            adview.setVisibility(View.GONE);
        }

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navController=Navigation.findNavController(view);
    }

    /**
     * All lines are read and joined without separators, then parsed. A JSONException prints its
     * trace and returns null, so a body that is not JSON reaches callers as null. The reader is
     * closed after parsing.
     */
    public static JSONObject readJson(BufferedReader reader) throws IOException {

        StringBuilder textBuilder = new StringBuilder();
        String line;

        while((line = reader.readLine()) != null)
            textBuilder.append(line);

        JSONObject json = null;

        try {
            json = new JSONObject(textBuilder.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        reader.close();

        return json;
    }

    public static JSONObject fetchPackets(AvailablePacketsFragment context) throws IOException{

        // The endpoint is the domain string resource plus a fixed path; the cast to
        // HttpsURLConnection requires that domain to use https.
        URL obj = new URL(context.getResources().getString(R.string.domain) + "/mobile/packets/available-packets.php");
        // This sets a process-wide system property, so it applies to other connections in the app
        // as well.
        System.setProperty("http.keepAlive", "false");
        HttpsURLConnection con = (HttpsURLConnection) obj.openConnection();

        JSONObject json = null;

        try{
            // The body is sent as "token=<value>". Content-Length uses the string length, which
            // equals the byte count because writeBytes writes one byte per char.
            String urlParameters = "token=" + context.user.token;
            con.setRequestProperty("Authorization", "Bearer API_TOKEN");
            con.setRequestMethod("POST");
            con.setRequestProperty("Content-Length", Integer.toString(urlParameters.length()));
            con.setInstanceFollowRedirects(false);
            con.setUseCaches(false);
            con.setDoOutput(true);

            // The body has to be written before getInputStream, which completes the request and
            // opens the response.
            DataOutputStream wr = new DataOutputStream(con.getOutputStream());
            wr.writeBytes(urlParameters);
            wr.flush();
            wr.close();

            BufferedReader in = new BufferedReader(
                    new InputStreamReader(con.getInputStream()));

            // Any failure is caught, whether network, HTTP status or parsing, and leaves json
            // null, so the caller must handle a null result.
            try{
                json = readJson(in);
            }catch(Exception e){ }
        }
        catch (Exception e) { }
        finally{
            // The connection is disconnected in every case, including after a caught failure.
            if(con != null)
                con.disconnect();
        }

        return json;
    }

    /**
     * This method touches views and shows toasts, so it must run on the main thread. The "result"
     * field picks the path: "success" parses packets, "failed" shows the server message, and
     * anything else, including a null json, shows a generic error.
     */
    public static void onPacketsLoaded(AvailablePacketsFragment context, JSONObject json) throws JSONException {

        context.loadingLayout.setVisibility(View.GONE);

        // fetchPackets gives null for a failed request or a body that is not JSON
        String result = json != null ? json.optString("result") : "";

        if(result.equals("success")){

            // available_packets is read with getString and parsed again; org.json's getString
            // turns a nested array into its JSON text, so either a string or an array value
            // parses.
            JSONArray array = new JSONArray(json.getString("available_packets"));

            for(int i=0;i<array.length();i++){

                // Each element must be a JSON object, because the cast throws otherwise.
                JSONObject jsonObject = (JSONObject) array.get(i);

                CreditPackage packet = CreditPackage.fromJson(jsonObject);

                context.packets.add(packet);
            }
        }
        else if(result.equals("failed")){

            String message = json.getString("message");
            Toast.makeText(context.requireContext(), message, Toast.LENGTH_SHORT).show();
        }
        else{
            Toast.makeText(context.requireContext(), R.string.unknown_error_not, Toast.LENGTH_SHORT).show();
        }

        // Only one of the two views is hidden: an empty list hides the recycler and leaves the
        // empty text showing, while a non-empty list hides the empty text.
        if(context.packets.size()==0) {
            context.recycler.setVisibility(View.GONE);
        }
        else
            context.emptyView.setVisibility(View.GONE);

        // This refresh is needed because items were added directly to the list the adapter holds.
        context.adapter.notifyDataSetChanged();
    }
}
