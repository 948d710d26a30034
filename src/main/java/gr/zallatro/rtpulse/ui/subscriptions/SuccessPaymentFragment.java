/*
 * Records a completed purchase on the server and updates the user's credits. onCreateView checks
 * the layout, shows the loading overlay, reads the settings, user, packet and payment arguments
 * and starts an ApiRequestTask. requestPaymentCreation posts the user token, packet id and payment
 * code and label to the subscriptions create endpoint and returns the parsed reply, or null.
 * onPaymentResult hides the overlay and acts on the reply's "result" field: on success it stores
 * the new credit count and passes the user to MainActivity; otherwise it shows a toast.
 */
package gr.zallatro.rtpulse.ui.subscriptions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import gr.zallatro.anapnoi.R;
import gr.zallatro.rtpulse.MainActivity;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;

import javax.net.ssl.HttpsURLConnection;

import androidx.navigation.Navigation;

import androidx.navigation.NavController;

import model.AppSettings;
import model.CreditPackage;
import model.UserProfile;
import model.Venue;

import org.json.JSONException;
import org.json.JSONObject;

import tasks.ApiRequestTask;

import views.ViewFinder;

public class SuccessPaymentFragment extends Fragment {

    public NavController navController;



    public RelativeLayout loadingLayout;


    public AppSettings settings;
    public UserProfile user;

    /**
     * Both come from the arguments. packet.id, payment.code and payment.label become the packetId,
     * type and result fields of the POST body.
     */
    public CreditPackage packet;
    public Venue payment;

    public SuccessPaymentFragment() {
        // Required empty public constructor
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_success_payment, container, false);

        // Every view the layout must contain, checked in this order
        int[] requiredViews = {
                R.id.success_email_message,
                R.id.success_loading_relativelayout,
                R.id.success_payment_message,
                R.id.success_payment_progressbar,
                R.id.success_payment_schedule_textview
        };
        for (int viewId : requiredViews) {
            if (ViewFinder.findChildViewById(viewId, rootView) == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(viewId)));
            }
        }

        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout layout = (LinearLayout) rootView;

        loadingLayout =(RelativeLayout)layout.findViewById(R.id.success_loading_relativelayout);

        // The overlay stays visible until onPaymentResult hides it.
        loadingLayout.setVisibility(View.VISIBLE);

        settings = getArguments().getParcelable("settings");
        user = getArguments().getParcelable("user");

        packet = getArguments().getParcelable("packet");
        payment =  getArguments().getParcelable("payment");

        TextView request = layout.findViewById(R.id.success_payment_schedule_textview);
        request.setOnClickListener(new clicks.ButtonClickListener(25, this));

        // The task starts after the arguments are read, because requestPaymentCreation reads user,
        // packet and payment through the fragment.
        new ApiRequestTask(this).execute(null);


        return layout;
    }

    /**
     * URL creation and openConnection can throw IOException to the caller. Any failure after that
     * is swallowed and null is returned; the connection is always disconnected.
     */
    public static JSONObject requestPaymentCreation(SuccessPaymentFragment ref) throws IOException {
        JSONObject response = null;
        URL url;
        HttpsURLConnection conexion = null;

         url = new URL(ref.getResources().getString(R.string.domain) + "/mobile/subscriptions/create.php");
        System.setProperty("http.keepAlive", "false");
        conexion = (HttpsURLConnection) url.openConnection();
        try {
            // For a token "abc" and a packet id of 7, the body starts
            // "token=abc&packetId=7&type=". The id is an int, so it needs no encoding.
            String postData=
                            "token=" + URLEncoder.encode(String.valueOf(ref.user.token), "UTF-8") +
                            "&packetId=" + ref.packet.id +
                            "&type=" + URLEncoder.encode(String.valueOf(ref.payment.code), "UTF-8") +
                            "&result=" + URLEncoder.encode(String.valueOf(ref.payment.label), "UTF-8");


            conexion.setRequestProperty("Authorization", "Bearer YOUR_API_TOKEN");
            conexion.setRequestMethod("POST");

            // Every part of the body is ASCII, so length() is also the byte count.
            conexion.setRequestProperty("Content-Length", Integer.toString(postData.length()));
            conexion.setInstanceFollowRedirects(false);
            conexion.setUseCaches(false);
            conexion.setDoOutput(true);



            DataOutputStream wr = new DataOutputStream(conexion.getOutputStream());


            wr.writeBytes(postData);
            wr.flush();
            wr.close();


            BufferedReader in = new BufferedReader(
                    new InputStreamReader(conexion.getInputStream()));
            response = readResponse(in);

        } catch (Exception e) {
            // A failed request returns no response
        } finally {
            if (conexion != null)
                conexion.disconnect();
        }
        return response;
    }

    /**
     * Lines are joined without separators, and the result is null when the body is not valid JSON.
     * The reader is closed in both cases.
     */
    public static JSONObject readResponse(BufferedReader in) throws IOException {

        JSONObject response = null;

        StringBuilder sb = new StringBuilder();
        String line;

        while ((line = in.readLine()) != null) {
            sb.append(line);
        }
        try {
            response = new JSONObject(sb.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        in.close();
        return response;
    }
    public static void onPaymentResult(SuccessPaymentFragment ref, JSONObject response) throws JSONException{

        ref.loadingLayout.setVisibility(View.GONE);

        // requestPaymentCreation gives null for a failed request or a body that is not JSON
        String result = response != null ? response.optString("result") : "";

        if(result.equals("success")){

            // For {"result":"success","user":{"credits":12}}, user.credits becomes 12 and
            // MainActivity receives the updated user.
            JSONObject userObj = response.getJSONObject("user");

            int credits = userObj.getInt("credits");

            ref.user.credits= credits;

            ((MainActivity)ref.requireActivity()).updateUser(ref.user);


        }
        else if(result.equals("failed")){
            // A "failed" reply must carry a "message" key, or getString throws JSONException.
            String message = response.getString("message");

            Toast toast = Toast.makeText(ref.requireContext(),message, Toast.LENGTH_SHORT);
            toast.show();
        }
        else{
            Toast toast = Toast.makeText(ref.requireContext(),R.string.unknown_error_not, Toast.LENGTH_SHORT);
            toast.show();

        }


    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.navController = Navigation.findNavController(view);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

    }
}
