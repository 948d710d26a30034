/*
 * Shows a member's saved payment cards in a RecyclerView and carries out the two card actions:
 * making a card the default and deleting one. The pending action's target is held in selectedCard
 * and selectedPosition. setDefaultCard or deleteCard posts it off the main thread through
 * postForm, which writes a form body over HTTPS and parses the reply with readResponse. That JSON
 * goes to handleSetDefaultResult or handleDeleteResult, which show toasts and notify rows, so they
 * belong on the main thread. Each bound non-default row gets click listeners that carry this
 * adapter, its card, its holder and an action code.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gr.zallatro.anapnoi.R;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import model.Card;
import model.UserProfile;
import net.NetworkChecker;

import org.json.JSONException;
import org.json.JSONObject;

public final class CardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list of Card objects. handleDeleteResult removes from it, so the list passed in must
     * allow removal.
     */
    public final List cards;
    public final Context context;
    /**
     * Card the pending action targets. It starts null and must be set before setDefaultCard,
     * deleteCard or a success handler runs, since they read its id or change it.
     */
    public Card selectedCard = null;
    public final NetworkChecker networkChecker;
    public final UserProfile user;
    /**
     * Adapter position of selectedCard, read only for change notifications. It must equal the
     * card's index in cards or the wrong row is redrawn.
     */
    public int selectedPosition;

    public CardListAdapter(Context context, UserProfile user, List cards, NetworkChecker networkChecker) {
        this.context = context;
        this.user = user;
        this.cards = cards;
        this.networkChecker = networkChecker;
    }

    /**
     * Sends a form POST, with the member's session token as the bearer, and returns the parsed
     * JSON object. Returns null on any failure after the connection opens, including an HTTP error
     * status or a body that is not JSON. An IOException from openConnection itself still reaches
     * the caller.
     */
    public static JSONObject postForm(URL url, String parameters, String token) throws IOException {

        JSONObject jsonresponse = null;

        // A JVM-wide system property, so it applies to every later URL connection in the process,
        // not only this one.
        System.setProperty("http.keepAlive", "false");
        HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
        try {
            connection.setRequestProperty("Authorization", "Bearer " + token);
            connection.setRequestMethod("POST");
            // writeBytes sends one byte per char (the low eight bits), so the char count here
            // equals the number of bytes written.
            connection.setRequestProperty("Content-Length", Integer.toString(parameters.length()));
            connection.setInstanceFollowRedirects(false);
            connection.setUseCaches(false);
            connection.setDoOutput(true);

            // The body is written and closed before getInputStream, which sends the request and
            // waits for the status. An HTTP error status makes getInputStream throw, ending in the
            // catch below.
            DataOutputStream dos = new DataOutputStream(connection.getOutputStream());
            dos.writeBytes(parameters);
            dos.flush();
            dos.close();

            BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            // readResponse also closes the reader.
            jsonresponse = readResponse(br);
        } catch (Exception e) {
            // Any failure leaves the response null
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return jsonresponse;
    }

    /**
     * Joins every line of a reply and parses the whole as one JSON object. An empty body or one
     * that isn't a JSON object yields null after its stack trace is printed; a readLine failure
     * propagates as IOException.
     */
    public static JSONObject readResponse(BufferedReader br) throws IOException{

        JSONObject jsonresponse = null;
        String responsematerial;
        StringBuilder sb = new StringBuilder();

        // readLine drops line terminators. For example, the lines {"result": and "success"} join
        // into one string that parses.
        while ((responsematerial = br.readLine()) != null) {
            sb.append(responsematerial);
        }

        try {
            jsonresponse = new JSONObject(sb.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        br.close();

        return jsonresponse;
    }

    /**
     * A null result (offline or a failed request) or one without "result" shows the unknown-error
     * toast.
     */
    public final void handleDeleteResult(JSONObject result) throws JSONException{
        String success = result != null ? result.optString("result") : "";
        // On success the card is removed through List.remove(Object), which matches by equals, and
        // the row at selectedPosition is animated out.
        if (success.equals("success")) {
            this.cards.remove(selectedCard);
            notifyItemRemoved(selectedPosition);
        } else if (success.equals("failed")) {
            // A "failed" reply must carry a message, or getString throws JSONException to the
            // caller.
            Toast.makeText(context, result.getString("message"), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, R.string.unknown_error_not, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Applies a change-default reply. On success, every card marked default is cleared and its row
     * redrawn, and then selectedCard becomes the default. With a default card at 0, cards at 1 and
     * 2, and selectedPosition 2, rows 0 and 2 are notified. A "failed" reply shows its message;
     * anything else, null included, shows the unknown-error toast.
     */
    public final void handleSetDefaultResult(JSONObject result) throws JSONException{
        String success = result != null ? result.optString("result") : "";
        if (success.equals("success")) {
            int idx = 0;
            // The unchecked cast lets the raw list be walked as cards. idx follows the position
            // because the loop runs over items, not indexes.
            for(Card c : (List<Card>) this.cards){
                if(c.isDefault) {
                    c.isDefault = false;
                    notifyItemChanged(idx);
                }
                idx++;
            }
            // Set after the loop, so the flag ends true even when selectedCard was among the cards
            // just cleared.
            this.selectedCard.isDefault = true;
            notifyItemChanged(selectedPosition);
        } else if (success.equals("failed")) {
            Toast.makeText(context, result.getString("message"), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, R.string.unknown_error_not, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts the selected card id with the session token to the change-default path under the
     * domain string resource, and returns postForm's reply, or null when offline. It does network
     * I/O and so must not run on the main thread. A domain string that isn't a valid URL makes new
     * URL throw MalformedURLException, an IOException.
     */
    public final JSONObject setDefaultCard() throws IOException {
        if(networkChecker.isConnected()) {
            Resources resources = context.getResources();
            URL url = new URL(resources.getString(R.string.domain) + "/mobile/users/cards/change-default.php");

            StringBuilder buf=new StringBuilder();
            // The body reads token=<token>&card=<id>; postForm also sends the same token as the
            // bearer.
            buf.append("token").append("=").append(user.token);
            buf.append("&").append("card").append("=").append(selectedCard.id);

            return postForm(url, buf.toString(), user.token);
        } else {
            // This runs on the task's worker thread, so the toast is shown from the main thread.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, context.getString(R.string.no_network), Toast.LENGTH_LONG).show());
            return null;
        }
    }

    /**
     * Same flow as setDefaultCard against the delete path. Its reply is what handleDeleteResult
     * reads.
     */
    public final JSONObject deleteCard() throws IOException {
       if(networkChecker.isConnected()) {
            Resources resources = context.getResources();
            URL url = new URL(resources.getString(R.string.domain) + "/mobile/users/cards/delete.php");

            StringBuilder buf=new StringBuilder();
            buf.append("token").append("=").append(user.token);
            buf.append("&").append("card").append("=").append(selectedCard.id);

           return postForm(url, buf.toString(), user.token);
        } else {
            // This runs on the task's worker thread, so the toast is shown from the main thread.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, context.getString(R.string.no_network), Toast.LENGTH_LONG).show());
            return null;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself. Child views are found
        // once here and cached on the holder, so binding does no lookups.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_item, parent, false);
        CardViewHolder holder = new CardViewHolder(itemView);
        holder.methodView = itemView.findViewById(R.id.card_method);
        holder.panView = itemView.findViewById(R.id.card_pan);
        holder.expiryView = itemView.findViewById(R.id.card_exp);
        holder.deleteView = itemView.findViewById(R.id.card_delete);
        holder.defaultLabel = itemView.findViewById(R.id.default_card_label);
        holder.defaultCheckBox = itemView.findViewById(R.id.default_card_checkbox);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Card card = (Card) cards.get(position);
        CardViewHolder itemHolder = (CardViewHolder) holder;
        // card.method is used as a drawable resource name. An unknown name gives 0, and
        // setImageResource(0) leaves the image empty.
        int iconId = context.getResources().getIdentifier(card.method, "drawable", context.getPackageName());
        itemHolder.methodView.setImageResource(iconId);
        itemHolder.panView.setText(card.pan);
        itemHolder.expiryView.setText(card.expiry);
        // A default card's row shows only the label, so it can be neither deleted nor chosen
        // again. Listeners from an earlier bind stay on the hidden views.
        if(card.isDefault){
            itemHolder.defaultCheckBox.setVisibility(View.GONE);
            itemHolder.deleteView.setVisibility(View.GONE);
            itemHolder.defaultLabel.setVisibility(View.VISIBLE);
        }
        else{
           // Unchecked on each bind, because holders are recycled and a box ticked for one card
           // could otherwise show on another.
           itemHolder.defaultCheckBox.setChecked(false);
           itemHolder.defaultCheckBox.setVisibility(View.VISIBLE);
           itemHolder.deleteView.setVisibility(View.VISIBLE);
           itemHolder.defaultLabel.setVisibility(View.GONE);
           // New listeners on each bind keep a recycled holder from acting on the card it showed
           // before. Action code 0 is the default checkbox and 1 the delete button.
           itemHolder.defaultCheckBox.setOnClickListener(new CardActionClickListener(this, card, itemHolder, 0));
           itemHolder.deleteView.setOnClickListener(new CardActionClickListener(this, card, itemHolder, 1));
        }
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }
}
