/*
 * Runs one network request off the main thread for a screen or for the messaging service, then
 * hands the outcome back to it. A numeric mode set by the constructor decides every branch.
 * doInBackground sends modes 0 and 5 to createPaymentRequest and all other modes to
 * fetchFragmentData, and onPostExecute sends the same two modes to handlePaymentResult and the
 * rest to handleResponse. The background step leaves its result in the shared payload field, which
 * the post-execute step reads back, so the value returned by doInBackground is not what delivers
 * the reply. Both post-execute handlers end by calling finish.
 */
package tasks;

import android.content.ComponentCallbacks;
import android.content.ContextWrapper;

import com.stripe.android.paymentsheet.PaymentSheet;

import gr.zallatro.anapnoi.R;
import gr.zallatro.rtpulse.MainActivity;
import gr.zallatro.rtpulse.services.RTFirebaseMessagingService;
import gr.zallatro.rtpulse.ui.cards.MyCardsFragment;
import gr.zallatro.rtpulse.ui.login.LoginActivity;
import gr.zallatro.rtpulse.ui.notifications.NotificationFragment;
import gr.zallatro.rtpulse.ui.subscriptions.AvailablePacketsFragment;
import gr.zallatro.rtpulse.ui.subscriptions.StripePaymentActivity;
import gr.zallatro.rtpulse.ui.subscriptions.SuccessPaymentFragment;
import gr.zallatro.rtpulse.ui.users.SearchResultsFragment;
import gr.zallatro.rtpulse.ui.users.SearchUsersFragment;
import gr.zallatro.rtpulse.ui.users.notes.UserNotesFragment;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one of several background requests, selected by {@code mode}, and passes
 * the result back to the screen or service in {@code target}.
 */
public final class ApiRequestTask extends AsyncTaskBase {

    /**
     * The screen or service the task serves. Each branch casts it back to the concrete class its
     * mode expects, so a target of another class makes that cast throw ClassCastException.
     */
    public final ComponentCallbacks target;
    /**
     * Shared between the two phases. For modes 0 and 2 it starts as the token string to send. For
     * the other modes the background step replaces it with the server reply, which the
     * post-execute handler then reads. When a fragment request throws IOException the field is not
     * assigned, so it stays null.
     */
    public Object payload;
    /**
     * Selects the branch in every switch: 0 messaging service token, 1 MyCardsFragment, 2
     * LoginActivity token, 3 NotificationFragment, 4 AvailablePacketsFragment, 5
     * StripePaymentActivity, 6 SuccessPaymentFragment, 7 SearchResultsFragment, 8
     * SearchUsersFragment, 9 UserNotesFragment. Any other value falls into the notes branches.
     */
    public int mode;

    /**
     * Mode 0: the token is kept in payload and later passed to
     * RTFirebaseMessagingService.updateNotificationToken, and the post-execute step does nothing
     * but finish.
     */
    public ApiRequestTask(final RTFirebaseMessagingService service, final String token) {
        this(service, token, 0);
    }
    public ApiRequestTask(NotificationFragment notificationFragment) { this(3, notificationFragment); }
    public ApiRequestTask(SuccessPaymentFragment successPaymentFragment) { this(6, successPaymentFragment); }
    public ApiRequestTask(StripePaymentActivity stripePaymentActivity)  { this(5, stripePaymentActivity); }
    public ApiRequestTask(SearchResultsFragment searchResultsFragment) { this(7, searchResultsFragment); }
    public ApiRequestTask(AvailablePacketsFragment availablePacketsFragment) { this(4, availablePacketsFragment); }
    public ApiRequestTask(UserNotesFragment userNotesFragment) { this(9, userNotesFragment); }
    public ApiRequestTask(SearchUsersFragment searchUsersFragment) { this(8, searchUsersFragment); }
    public ApiRequestTask(MyCardsFragment myCardsFragment) { this(1, myCardsFragment); }
    /**
     * Mode 2: the token goes into payload for LoginActivity.sendFirebaseToken, and the
     * post-execute step only finishes.
     */
    public ApiRequestTask(LoginActivity loginActivity, String firebaseToken) {
        this(loginActivity, firebaseToken, 2);
    }

    /**
     * The caller must pair taskId with an object of the class that mode casts target to. The
     * object must also implement ComponentCallbacks, or this cast throws.
     */
    public ApiRequestTask(int taskId, Object object) {
        super(0);
        this.mode = taskId;
        this.target = (ComponentCallbacks) object;
    }

    /**
     * Used for the token modes 0 and 2, where payload carries a string to send rather than a
     * reply.
     */
    public ApiRequestTask(ContextWrapper wrapper, String payload, int taskId) {
        super(0);
        this.mode = taskId;
        this.target = (ComponentCallbacks) wrapper;
        this.payload = payload;
    }

    /**
     * The result argument is ignored because each handler reads payload instead. Cases 7, 8 and
     * the listed ones take the same route as default, so only modes 0 and 5 differ.
     */
    @Override
    public final void onPostExecute(Object result) {
        switch (mode){
            case 5:
                handlePaymentResult();
                break;
            case 7:
            case 8:
                handleResponse();
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 9:
            default:
                handleResponse();
                break;
            case 0:
                handlePaymentResult();
                break;
        }
    }

    @Override
    public final Object doInBackground(Object input) {
        switch (mode){
            case 5:
                return createPaymentRequest((Void)input);
            case 0:
                return createPaymentRequest((Void)input);
            case 7:
            case 8:
                return fetchFragmentData();
            case 1:
            case 2:
            case 3:
            case 4:
            case 9:
            default:
                return fetchFragmentData();
        }
    }

    /**
     * Runs the fragment request for the current mode and stores its reply in payload. It returns
     * true after modes 1, 3, 4 and 8 even when their request threw IOException, because those
     * catches only print the trace. It returns false only when mode 6 or 7 fails, and null for
     * mode 2, mode 9 and unknown modes. onPostExecute never reads this value.
     */
    public final Boolean fetchFragmentData() {
        switch (mode){
            case 1:
                try {
                    payload =  MyCardsFragment.fetchCards((MyCardsFragment) target);
                } catch (IOException e){
                    e.printStackTrace();
                }
                return true;
            case 2:
                try {
                    // The reply is not kept and IOException is swallowed, so payload still holds
                    // the token afterwards, and handleResponse does nothing for this mode.
                    LoginActivity.sendFirebaseToken((LoginActivity) target, (String) payload);
                } catch (IOException ignored) {
                }
                break;
            case 3:
                try {
                    // Sends the notification held by the fragment, and handleResponse later writes
                    // the parsed viewed time back onto that same object.
                    payload = NotificationFragment.markAsRead((NotificationFragment) target, ((NotificationFragment)target).userNotification);
                }  catch (IOException e){
                    e.printStackTrace();
                }
                return true;
            case 4:
                try {
                    payload = AvailablePacketsFragment.fetchPackets((AvailablePacketsFragment) target);
                }  catch (IOException e){
                    e.printStackTrace();
                }
                return true;
            case 9:
            // Reached for mode 9 and for any mode without its own case, and all of these cast
            // target to UserNotesFragment.
            default:
                try {
                    payload = UserNotesFragment.fetchNotes((UserNotesFragment) target);
                }  catch (IOException e){
                    e.printStackTrace();
                }
                break;
            case 7:
                try {
                    payload = SearchResultsFragment.requestSearchResults((SearchResultsFragment) target);
                }  catch (IOException e){
                    e.printStackTrace();
                    // Modes 6 and 7 report a failed request as false, and payload is left
                    // unassigned.
                    return false;
                }
                return true;
            case 6:
                try {
                    payload = SuccessPaymentFragment.requestPaymentCreation((SuccessPaymentFragment) target);
                }  catch (IOException e){
                    e.printStackTrace();
                    return false;
                }
                return true;
            case 8:
                try {
                    payload = SearchUsersFragment.fetchSearchData((SearchUsersFragment) target);
                }  catch (IOException e){
                    e.printStackTrace();
                }
                return true;
        }
        return null;
    }

    /**
     * In the default branch, which mode 5 takes, it posts the Stripe payment request and leaves
     * the reply in payload. For mode 0 it sends the stored token. It always returns null, the only
     * value a Void method can return.
     */
    public final Void createPaymentRequest(Void input) {
        switch (mode){
            default: {
                // Creates the Stripe payment on the server; the parsed reply, or null if it is not JSON, becomes the payload
                StripePaymentActivity stripePaymentActivity = (StripePaymentActivity) target;
                JSONObject response;
                try {
                    URL url = new URL(stripePaymentActivity.getResources().getString(R.string.domain)
                            + "/mobile/gateways/stripe/create-payment.php");
                    // Sets a process-wide system property rather than an option on this one
                    // connection.
                    System.setProperty("http.keepAlive", "false");
                    HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
                    connection.setRequestProperty("Authorization", "Bearer <API_TOKEN>");
                    // The user token and packet id are inserted as quoted strings; for example,
                    // token abc and id 7 give {"token": "abc", "packet_id":"7"}.
                    String body = "{\"token\": \"" + stripePaymentActivity.user.token + "\", \"packet_id\":\""
                            + stripePaymentActivity.packet.id + "\"}";
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("USER-AGENT", "Mozilla/5.0");
                    connection.setRequestProperty("ACCEPT-LANGUAGE", "en-US,en;0.5");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept", "application/json");
                    // writeBytes below sends one byte per char, so the char count equals the bytes
                    // sent; for example, a 40-char body gives Content-Length 40.
                    connection.setRequestProperty("Content-Length", Integer.toString(body.length()));
                    connection.setInstanceFollowRedirects(false);
                    connection.setUseCaches(false);
                    connection.setDoOutput(true);
                    try {
                        DataOutputStream stream = new DataOutputStream(connection.getOutputStream());
                        stream.writeBytes(body);
                        stream.flush();
                        stream.close();
                        // A status of 400 or higher makes getInputStream throw IOException. The
                        // finally block disconnects first, then the outer catch leaves payload null.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                        StringBuilder builder = new StringBuilder();
                        String line;
                        while ((line = reader.readLine()) != null) {
                            builder.append(line);
                        }
                        // An empty or non-JSON body throws JSONException, which is caught below as
                        // a null response that handlePaymentResult shows as the generic bank
                        // error.
                        response = new JSONObject(builder.toString());
                    } catch (JSONException e) {
                        response = null;
                    } finally {
                        connection.disconnect();
                    }
                } catch (IOException e) {
                    // A network failure or an error status is shown as the payment error.
                    response = null;
                }
                payload = response;
                break;
            }
            case 0:
                try {
                    // IOException is ignored, so a failed upload leaves no trace and the task
                    // still finishes normally.
                    RTFirebaseMessagingService.updateNotificationToken((RTFirebaseMessagingService) target, (String) payload);
                } catch (IOException ignored) {
                }
                break;
        }
        return null;
    }

    /**
     * Passes payload to the fragment's static handler for the mode and prints any JSONException.
     * It then calls finish for every mode, including mode 2, which has nothing to deliver. Payload
     * may be null after a failed request, and each handler receives it as is.
     */
    public final void handleResponse() {
        switch (mode) {
            case 1:
                try {
                    MyCardsFragment.handleCardsResponse((MyCardsFragment) target, (JSONObject) payload);
                } catch (JSONException e){
                    e.printStackTrace();
                }
                break;
            case 2:
                break;
            case 3:
                try {
                    JSONObject object = (JSONObject) payload;
                    // Nothing changes, and the badge is not decremented, unless result is exactly
                    // "success". A failed request leaves payload null.
                    if (object != null && object.getString("result").equals("success")) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                        Date viewed = null;
                        // org.json returns JSON null as the text "null", so that value leaves
                        // viewed cleared instead of failing to parse.
                        if (!((String)(object).getString("viewed")).equals("null")) {
                            // Parsed as local time in the pattern, for example "yyyy-MM-dd
                            // HH:mm:ss" fits the text "2000-01-02 03:04:05". Any other shape
                            // throws ParseException, and viewed and the badge are left
                            // unchanged.
                            viewed = format.parse((String) object.getString("viewed"));
                        }
                        NotificationFragment fragment = (NotificationFragment) target;
                        fragment.userNotification.viewed = viewed;
                        ((MainActivity)fragment.requireActivity()).decrementBadge();
                    }
                } catch (JSONException | ParseException e){
                    e.printStackTrace();
                }
                break;
            case 4:
                try {
                    AvailablePacketsFragment.onPacketsLoaded((AvailablePacketsFragment) target, (JSONObject) payload);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 9:
            default:
                try {
                    UserNotesFragment.handleNotesResponse((UserNotesFragment) target, (JSONObject) payload);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 7:
                try {
                    SearchResultsFragment.handleSearchResults((SearchResultsFragment) target, (JSONObject) payload);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 6:
                try {
                    SuccessPaymentFragment.onPaymentResult((SuccessPaymentFragment) target, (JSONObject) payload);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 8:
                try {
                    SearchUsersFragment.applySearchData((SearchUsersFragment) target, (JSONObject) payload);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
        finish();
    }


    /**
     * Acts only in the default branch, mode 5. A reply whose result is "success" stores order_id
     * and the nested stripe_response.response.clientSecret, then opens the payment sheet. Any
     * other result shows its message, or the stock error text if there is none, together with the
     * raw reply. A reply with no result key shows nothing before finish. Mode 0 just finishes.
     */
    public final void handlePaymentResult() {
        switch (mode){
            default: {
                StripePaymentActivity activity = (StripePaymentActivity) target;
                JSONObject response = (JSONObject) payload;
                if (response == null) {
                    // Reached after a network, HTTP status or JSON parse failure, and orderId
                    // keeps whatever value the activity already had.
                    activity.showPaymentResult("ERROR", activity.orderId,
                            activity.getString(R.string.bank_payment_error_message), null);
                } else {
                    try {
                        // get returns an Object, so only the string "success" matches; a boolean
                        // true or a number goes to the error branch.
                        if (response.has("result") && response.get("result").equals("success")) {
                            // getInt throws JSONException when order_id is missing or not numeric.
                            // If the clientSecret lookup fails after this, the catch reports the
                            // error with the already updated orderId.
                            activity.orderId = response.getInt("order_id");
                            activity.clientSecret = response.getJSONObject("stripe_response").getJSONObject("response")
                                    .getString("clientSecret");
                            PaymentSheet.Configuration configuration = new PaymentSheet.Configuration.Builder("Example, Inc.")
                                    .allowsDelayedPaymentMethods(true).build();
                            activity.paymentSheet.presentWithPaymentIntent(activity.clientSecret, configuration);
                        } else if (response.has("result") && !response.get("result").equals("success")) {
                            activity.orderId = response.getInt("order_id");
                            String message = response.has("message") ? response.getString("message")
                                    : activity.getString(R.string.bank_payment_error_message);
                            activity.showPaymentResult("ERROR", activity.orderId, message, response.toString());
                        }
                    } catch (JSONException e) {
                        // The exception text takes the fourth argument, where the failure branch
                        // passes the raw reply.
                        activity.showPaymentResult("ERROR", activity.orderId,
                                activity.getString(R.string.bank_payment_error_message), e.toString());
                    }
                }
                break;
            }
            case 0:
                break;
        }
        finish();
    }
}
