/*
 * Lists the user's reservations in a RecyclerView and drives cancelling one. Binding fills each
 * row from its Reservation and class session, lays out the seat or waiting-list label, and wires
 * up a cancel button. A tap stores the row's position and reservation on the adapter and starts a
 * task. The request helpers post those stored fields to the server, and handleCancelResponse and
 * showCancelConfirmation act on the parsed replies. The stored fields must therefore still
 * describe the tapped row when the replies arrive. A null result from a helper means no network, a
 * failed request, or a body that is not a JSON object.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import model.HashAndStringSteps;
import com.squareup.picasso.Picasso;

import gr.zallatro.anapnoi.R;
import gr.zallatro.rtpulse.MainActivity;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import dialogs.DialogActionListener;
import model.ClassSession;
import model.Reservation;
import model.UserProfile;
import net.NetworkChecker;
import reservations.ui.ReservationsFragment;

public final class MyReservationsAdapter extends RecyclerView.Adapter {

    /**
     * Supplies the token sent with the cancel check and receives the new credit balance after a
     * cancellation.
     */
    public final UserProfile session;
    public final Context context;
    public final List items;
    /**
     * Together with position, these describe the row whose cancel button was tapped last. The
     * click handler sets them, and the request helpers and response handlers read them.
     */
    public Reservation reservation;
    public final NetworkChecker networkChecker;
    /**
     * When true, no row shows a cancel button.
     */
    public final boolean readOnly;
    public int position;
    public final Fragment fragment;

    public MyReservationsAdapter(Context context, Fragment fragment, UserProfile session, List items, NetworkChecker networkChecker, boolean readOnly) {
        this.items = items;
        this.session = session;
        this.context = context;
        this.networkChecker = networkChecker;
        this.readOnly = readOnly;
        this.fragment = fragment;
    }


    @NonNull
    @Override
    public GenericViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder's views are looked up once here, so binding only changes their content and
        // visibility.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_reservations_item, parent, false);
        GenericViewHolder vh = new GenericViewHolder(view);
        ConstraintLayout itemLayout = view.findViewById(R.id.my_reservation_item_layout);

        vh.titleLabel = view.findViewById(R.id.reservationTypeTextView);
        vh.iconView = view.findViewById(R.id.myReservationsCourseImageView);
        vh.rootView = view.findViewById(R.id.myReservationsCourseColor);
        vh.subtitleLabel = view.findViewById(R.id.myReservationsCourse);
        vh.valueLabel = view.findViewById(R.id.myReservationsDate);
        vh.detailLabel = view.findViewById(R.id.myReservationsSeat);
        vh.priceLabel = view.findViewById(R.id.myReservationsCredits);
        vh.actionButton = view.findViewById(R.id.myReservationsCancelButton);
        vh.statusLabel = view.findViewById(R.id.myReservationsSeatLabel);
        return vh;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders only come from onCreateViewHolder, so this cast matches.
        GenericViewHolder cv = (GenericViewHolder) holder;

        Reservation reservation = (Reservation) this.items.get(position);
        final ClassSession schedule = reservation.schedule;

        // Type 1 shows the reserve title and any other type shows the cancel title. After a
        // credited cancellation, handleCancelResponse sets type 2, and that value also hides the
        // cancel button below.
        cv.titleLabel.setText(this.context.getString(reservation.type == 1 ? R.string.reserve_button : R.string.cancel_reserve_text));

        // Set image
        Picasso.get().load(schedule.imageUrl).into(cv.iconView, null);

        // schedule.color is expected to be hex digits without a '#', so "FF8800" becomes
        // "#FF8800". Color.parseColor throws IllegalArgumentException on a malformed value.
        int colorSchedule = Color.parseColor("#" + schedule.color);
        cv.rootView.setBackgroundColor(colorSchedule);

        String courseName = reservation.className;
        cv.subtitleLabel.setText(courseName);
        String courseInfo = String.format("%s %s", reservation.date, reservation.time);
        cv.valueLabel.setText(courseInfo);
        // The plain seat number is set first and replaced below for waiting-list seats. Because
        // holders are recycled, every bind must reset this text.
        String seatNumber = String.valueOf(reservation.seat);
        TextView detailLabel = cv.detailLabel;
        detailLabel.setText(seatNumber);

        String courseCredit = String.valueOf(reservation.credits);
        cv.priceLabel.setText(courseCredit);

        if (schedule != null) {
            // Seats beyond capacity are waiting-list places. With capacity 20 and seat 23, the
            // label shows the wait_list text followed by 3. This happens whether or not the
            // session has a waiting list.
            if (reservation.seat > reservation.schedule.capacity) {
                int waitingNum = reservation.seat - reservation.schedule.capacity;
                detailLabel.setText(new StringBuilder().append(context.getResources().getString(R.string.wait_list)).append(" ").append(waitingNum).toString());
            }
            // With a waiting list, the status label is hidden and the detail label shows only for
            // waiting places, placed right after the icon. Without one, both labels show and the
            // detail label follows the status label.
            if (reservation.schedule.hasWaitList) {
                if (reservation.seat > reservation.schedule.capacity) {
                    detailLabel.setVisibility(View.VISIBLE);
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) detailLabel.getLayoutParams();
                    // The constraint is rewritten only when it points elsewhere. A recycled holder
                    // laid out for the other case is corrected, and a matching one skips the extra
                    // layout pass.
                    if(params.startToEnd != cv.iconView.getId()) {
                        // save previous margin
                        int previousMargin = ((ConstraintLayout.LayoutParams) cv.statusLabel.getLayoutParams()).getMarginStart();

                        // change constraint to point icon
                        params.startToEnd = cv.iconView.getId();
                        // apply previous margin
                        params.setMarginStart(previousMargin);
                        // Changing LayoutParams fields in place does not schedule a layout by
                        // itself, so the label would keep its old position without this call.
                        detailLabel.requestLayout();
                    }
                } else {
                    detailLabel.setVisibility(View.GONE);
                }
                cv.statusLabel.setVisibility(View.GONE);
            } else {
                detailLabel.setVisibility(View.VISIBLE);
                cv.statusLabel.setVisibility(View.VISIBLE);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) detailLabel.getLayoutParams();
                if(params.startToEnd != cv.statusLabel.getId()) {
                    // save previous margin
                    int previousMargin = ((ConstraintLayout.LayoutParams) cv.priceLabel.getLayoutParams()).getMarginStart();

                    // change constraint to point to the seat label
                    params.startToEnd = cv.statusLabel.getId();
                    // apply previous margin
                    params.setMarginStart(previousMargin);
                    detailLabel.requestLayout();
                }
            }
        }
        // Type 2 rows and read-only lists get no cancel button. For a visible button, each bind
        // sets a new listener, so a recycled holder never runs the previous row's handler.
        if (reservation.type == 2 || readOnly) {
            cv.actionButton.setVisibility(View.GONE);
        } else {
            cv.actionButton.setVisibility(View.VISIBLE);
            cv.actionButton.setOnClickListener(v -> {
                // These are stored on the adapter because the dialog and handleCancelResponse work
                // on the adapter's fields. The position is the row's own at the time of the tap,
                // since rows after a removed one are not bound again.
                this.position = holder.getAdapterPosition();
                // The lambda captured this bind's reservation object, so the stored reservation
                // belongs to the tapped row even if positions move later.
                this.reservation = reservation;

                // Checking here means an offline tap only shows a toast and no task is started.
                if (!networkChecker.isConnected()) {
                    // not connected to the network
                    Toast.makeText(context, context.getString(R.string.no_network), Toast.LENGTH_LONG).show();
                } else {

                    // check whether the reservation can be cancelled before asking for confirmation
                    new UiUpdateTask(this, 0).execute(null);

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * send http request to get a withdrawal
     */
    public static JSONObject requestWithdrawal(MyReservationsAdapter holder) throws IOException {

        // Returns null when offline, when the request or read fails, or when the body is not a
        // JSON object. Only URL building and openConnection failures reach the caller as
        // IOException.
        JSONObject json = null;
        if (!holder.networkChecker.isConnected()) {
            // not connected to the network
            Toast.makeText(holder.context, holder.context.getString(R.string.no_network), Toast.LENGTH_LONG).show();
        } else {
            String url = holder.context.getResources().getString(R.string.domain) + "/mobile/getreserve.php";
            URL obj = new URL(url);

            HttpsURLConnection conn;

            // Unlike checkCanCancel, this request sends no token. It sends the stored
            // reservation's user id and id with a fixed option, for example
            // userId=7&resId=42&option=withdrawal.
            String urlParameters = "userId=" + holder.reservation.userId +
                    "&resId=" + holder.reservation.id + "&option=withdrawal";

            // This is a process-wide setting: no HttpURLConnection reuses a pooled connection
            // after it is set.
            System.setProperty("http.keepAlive", "false");

            conn = (HttpsURLConnection) obj.openConnection();

            try {
                conn.setRequestProperty("Authorization", "Bearer API_TOKEN");
                conn.setRequestMethod("POST");

                // Send post request
                conn.setRequestProperty("Content-Length", Integer.toString(urlParameters.length()));
                conn.setInstanceFollowRedirects(false);
                conn.setUseCaches(false);
                conn.setDoOutput(true);
                // writeBytes writes one byte per char, so the Content-Length taken from the string
                // length matches the bytes sent for ASCII parameters.
                DataOutputStream wr = new DataOutputStream(conn.getOutputStream());
                wr.writeBytes(urlParameters);
                wr.flush();
                wr.close();

                // getInputStream throws for an HTTP error status, and the outer catch turns that
                // into a null result.
                BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                try {
                    json = readResponse(in);
                } catch (Exception e) {
                    // an unreadable response leaves the result empty
                }
            } catch (Exception e) {
                // a failed request leaves the result empty
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
        return json;
    }

    /**
     * Same request shape and null cases as requestWithdrawal, but sent to the cancel-check
     * endpoint with the session token, for example token=<session token>&userId=7&resId=42.
     */
    public static JSONObject checkCanCancel(MyReservationsAdapter holder) throws IOException {

        JSONObject json = null;
        if (!holder.networkChecker.isConnected()) {
            // not connected to the network
            Toast.makeText(holder.context, holder.context.getString(R.string.no_network), Toast.LENGTH_LONG).show();
        } else {
            String url = holder.context.getResources().getString(R.string.domain) + "/mobile/reservations/check-can-cancel.php";
            URL obj = new URL(url);

            HttpsURLConnection conn;

            String urlParameters = "token=" + holder.session.token + "&userId=" + holder.reservation.userId +
                    "&resId=" + holder.reservation.id;

            System.setProperty("http.keepAlive", "false");

            conn = (HttpsURLConnection) obj.openConnection();

            try {
                conn.setRequestProperty("Authorization", "Bearer API_TOKEN");
                conn.setRequestMethod("POST");

                // Send post request
                conn.setRequestProperty("Content-Length", Integer.toString(urlParameters.length()));
                conn.setInstanceFollowRedirects(false);
                conn.setUseCaches(false);
                conn.setDoOutput(true);
                DataOutputStream wr = new DataOutputStream(conn.getOutputStream());
                wr.writeBytes(urlParameters);
                wr.flush();
                wr.close();

                BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                try {
                    json = readResponse(in);
                } catch (Exception e) {
                    // an unreadable response leaves the result empty
                }
            } catch (Exception e) {
                // a failed request leaves the result empty
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
        return json;
    }

    /**
     * Lines are joined without separators, so a body spread over several lines is parsed as one
     * string. A body that is not a JSON object, including an empty one, prints the stack trace and
     * yields null.
     */
    public static JSONObject readResponse(BufferedReader in) throws IOException {
        StringBuilder result = new StringBuilder();
        String inputLine;
        JSONObject json = null;
        while ((inputLine = in.readLine()) != null) result.append(inputLine);
        try {
            json = new JSONObject(result.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        in.close();
        return json;
    }

    /**
     * Applies a withdrawal reply to the row at this.position. A result of "failed" shows the
     * server's message, and any other non-success result shows a generic error. On success, the
     * row's credits and type come from the "reservation" object, and the new balance goes to the
     * session and to MainActivity. Missing keys throw JSONException, and non-numeric credit
     * strings throw NumberFormatException.
     */
    public void handleCancelResponse(JSONObject json) throws JSONException {
        String result = json.getString("result");
        if (!json.has("result") || !result.equals("success")) {
            if (result.equals("failed")) {
                String error = json.getString("message");
                Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, R.string.unknown_error_not, Toast.LENGTH_SHORT).show();
            }
        } else {
            JSONObject jsonReservation = json.getJSONObject("reservation");

            ((Reservation) this.items.get(this.position)).credits = Integer.parseInt(jsonReservation.getString("reservation_credits"));
            // cancelcredit "false" gives type 1, and that row is removed below. Any other value
            // gives type 2, which keeps the row; rebinding then shows the cancel title and hides
            // its button.
            Boolean showType = (Boolean) jsonReservation.getString("cancelcredit").equals("false");
            ((Reservation) this.items.get(this.position)).type = showType ? 1 : 2;

            // update the user's balance in the session and the UI
            int newCredits = Integer.parseInt(jsonReservation.getString("credits"));
            this.session.credits = newCredits;
            // The fragment must be a ReservationsFragment hosted by MainActivity, otherwise these
            // casts throw ClassCastException.
            ReservationsFragment reservationsFragment = (ReservationsFragment) this.fragment;
            ((MainActivity) reservationsFragment.requireActivity()).updateUser(this.session);

            if (showType) {
                // Remove the deleted reservation from the items list and notify the adapter
                this.items.remove(this.position);
                notifyItemRemoved(this.position);

                // When the last row is removed, the empty-state text takes the list's place.
                if (this.items.size() == 0) {
                    reservationsFragment.noReservationsText.setVisibility(View.VISIBLE);
                    reservationsFragment.recyclerView.setVisibility(View.GONE);
                }
            } else {
                // just refresh the item
                notifyItemChanged(this.position);
            }
            
        }
    }

    /**
     * Handles the cancel-check reply. Error results are shown as toasts, the same way
     * handleCancelResponse shows them. On success, a confirmation dialog opens, and its positive
     * button passes this adapter, with its stored reservation and position, to
     * DialogActionListener.
     */
    public void showCancelConfirmation(JSONObject json) throws JSONException {

        String result = json.getString("result");

        if (!json.has("result") || !result.equals("success")) {
            if (result.equals("failed")) {
                String error = json.getString("message");
                Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, R.string.unknown_error_not, Toast.LENGTH_SHORT).show();
            }
        } else {
            AlertDialog reportDialog = new AlertDialog.Builder(context).create();
            String message = context.getString(R.string.reserve_withdraw);

            // append the charge notice when the cancellation is charged
            if (json.has("charge_credit") && json.getString("charge_credit").equals("true")) {
                // The message becomes the base text, then a blank line, then the charge notice.
                // Without "charge_credit" equal to "true", only the base text shows.
                message = HashAndStringSteps.builderOf(message, "\n\n").append(context.getString(R.string.the_course_will_be_charged)).toString();
            }

            reportDialog.setTitle(context.getString(R.string.cancel_reserve_text));
            reportDialog.setMessage(message);
            reportDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getResources().getString(R.string.ok_button), new DialogActionListener(3, this));
            reportDialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getResources().getString(R.string.cancel_button), new DialogCancelListener(reportDialog, 1));
            reportDialog.show();
        }
    }

}
