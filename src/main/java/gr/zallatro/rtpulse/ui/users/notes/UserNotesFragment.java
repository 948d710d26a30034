/*
 * Lists the notes of one user and offers a button for adding one. onCreateView checks the layout
 * for every required view and fills the header from the "user" argument. It then shows the loading
 * overlay, starts an ApiRequestTask with this fragment and builds an adapter from the notes list.
 * fetchNotes posts the token and user id to the notes endpoint and returns the parsed reply or
 * null. handleNotesResponse hides the overlay, refills the same notes list in place, switches
 * between the list and the empty-list message, and calls notifyDataSetChanged.
 */
package gr.zallatro.rtpulse.ui.users.notes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import clicks.ButtonClickListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import gr.zallatro.anapnoi.R;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;

import androidx.navigation.NavController;

import listeners.ScreenCallbacks;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import views.ViewFinder;

import app.ui.MixedListAdapter;

import model.DatedEntry;
import model.UserProfile;

import images.ImageLoader;

import androidx.navigation.Navigation;

import tasks.ApiRequestTask;

public class UserNotesFragment extends Fragment {

    public UserProfile user;
    public UserProfile loggedUser;

    public RecyclerView notesRecycler;
    public TextView noNotesView;
    public ScreenCallbacks noteClickListener;
    /**
     * Created anew in each onCreateView and handed to notesAdapter; handleNotesResponse clears and
     * refills this same object instead of replacing it.
     */
    public ArrayList<DatedEntry> notes;
    public MixedListAdapter notesAdapter;
    public FloatingActionButton addNoteButton;
    /**
     * Set in onViewCreated, after onCreateView has returned.
     */
    public NavController navController;
    public RelativeLayout loadingLayout;

    public UserNotesFragment() {
    }

    public static final int INITIAL_VALUE = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_user_notes, container, false);

        // Every view of the layout must be present
        int missingId;
        // The checks stop at the first absent id in this order, and that id's resource name goes
        // into the exception below.
        if (ViewFinder.findChildViewById(R.id.user_note_add_new, view) == null) {
            missingId = R.id.user_note_add_new;
        } else if (ViewFinder.findChildViewById(R.id.user_notes_loading_layout, view) == null) {
            missingId = R.id.user_notes_loading_layout;
        } else if (ViewFinder.findChildViewById(R.id.user_notes_loading_progressbar, view) == null) {
            missingId = R.id.user_notes_loading_progressbar;
        } else if (ViewFinder.findChildViewById(R.id.user_notes_no_notes, view) == null) {
            missingId = R.id.user_notes_no_notes;
        } else if (ViewFinder.findChildViewById(R.id.user_notes_recycler, view) == null) {
            missingId = R.id.user_notes_recycler;
        } else if (ViewFinder.findChildViewById(R.id.user_notes_title, view) == null) {
            missingId = R.id.user_notes_title;
        } else if (ViewFinder.findChildViewById(R.id.user_notes_user_full_name, view) == null) {
            missingId = R.id.user_notes_user_full_name;
        } else if (ViewFinder.findChildViewById(R.id.user_notes_user_photo, view) == null) {
            missingId = R.id.user_notes_user_photo;
        } else {
            // The layout root must be a ConstraintLayout, or this cast throws.
            ConstraintLayout root = (ConstraintLayout) view;
            // Must exist before the adapter is built and before handleNotesResponse clears it.
            notes = new ArrayList<>();
            // Requires arguments with a "user" entry; without them, the lines that follow throw
            // NullPointerException.
            user = (UserProfile) getArguments().getParcelable("user");

            loadingLayout = root.findViewById(R.id.user_notes_loading_layout);
            //Set full name of user
            TextView userFullName = root.findViewById(R.id.user_notes_user_full_name);
            userFullName.setText(user.firstName + " " + user.lastName);

            //Set user photo
            ImageView userPhoto = root.findViewById(R.id.user_notes_user_photo);
            // The URL is the domain, /images/members/, the user id, then the file name; nothing is
            // loaded for a null or empty name.
            if (user.photo != null && !user.photo.equals("")) {
                new ImageLoader(userPhoto).execute(getResources().getString(R.string.domain) + "/images/members/" + user.id + "/" + user.photo);
            }

            notesRecycler = root.findViewById(R.id.user_notes_recycler);
            notesRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));

            noNotesView = root.findViewById(R.id.user_notes_no_notes);

            addNoteButton = root.findViewById(R.id.user_note_add_new);

            // loggedUser must be set before any request, because fetchNotes reads its token.
            loggedUser = getArguments().getParcelable("loggedUser");

            // The overlay stays visible until handleNotesResponse hides it.
            loadingLayout.setVisibility(View.VISIBLE);

            new ApiRequestTask(this).execute(null);

            // The row callbacks and the add button listener each receive code 26 and this
            // fragment.
            noteClickListener = new ScreenCallbacks(26, this);
            addNoteButton.setOnClickListener(new ButtonClickListener(26, this));

            // The adapter receives the notes list that handleNotesResponse refills before calling
            // notifyDataSetChanged.
            notesAdapter = new MixedListAdapter(notes, 2, noteClickListener);
            notesRecycler.setAdapter(notesAdapter);

            return root;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // navController is set only once the view exists.
        navController = Navigation.findNavController(view);
    }

    /**
     * Posts token and user_id, for example token=t&user_id=5, and returns the parsed reply. Errors
     * from forming the URL or opening the connection propagate; later failures give null, and the
     * connection is disconnected in every case.
     */
    public static JSONObject fetchNotes(UserNotesFragment fragment) throws IOException {
        URL url = new URL(fragment.getResources().getString(R.string.domain) + "/mobile/users/notes/index.php");
        System.setProperty("http.keepAlive", "false");
        HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
        JSONObject object = null;
        try {
            String params = "token=" + fragment.loggedUser.token + "&user_id=" + fragment.user.id;
            connection.setRequestProperty("Authorization", "Bearer <API_TOKEN>");
            connection.setRequestMethod("POST");
            connection.setRequestProperty("USER-AGENT", "Mozilla/5.0");
            connection.setRequestProperty("ACCEPT-LANGUAGE", "en-US,en;0.5");
            // writeBytes sends one byte per char, so the string length equals the body size in
            // bytes.
            connection.setRequestProperty("Content-Length", Integer.toString(params.length()));
            connection.setInstanceFollowRedirects(false);
            connection.setUseCaches(false);
            connection.setDoOutput(true);
            DataOutputStream stream = new DataOutputStream(connection.getOutputStream());
            stream.writeBytes(params);
            stream.flush();
            stream.close();
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            object = readJson(reader);
        } catch (Exception e) {
            // A failed request yields a null result
        } finally {
            connection.disconnect();
        }
        return object;
    }

    /**
     * Hides the overlay and empties notes before the result is checked. On "success", each element
     * of user_notes becomes a DatedEntry in reply order; three elements give three rows and hide
     * the empty message, while an empty array shows the no-notes text instead. "failed" toasts the
     * reply's message; anything else, including a null reply, shows the generic error.
     */
    public static void handleNotesResponse(UserNotesFragment fragment, JSONObject object) throws JSONException {
        fragment.loadingLayout.setVisibility(View.GONE);
        fragment.notes.clear();
        // fetchNotes gives null for a failed request or a body that is not JSON
        String result = object != null ? object.optString("result") : "";
        if (result.equals("success")) {
            // getString returns the text of user_notes whether it is a nested array or a string
            // holding one, and that text is then parsed as an array.
            JSONArray array = new JSONArray(object.getString("user_notes"));
            for (int i = 0; i < array.length(); i++) {
                fragment.notes.add(DatedEntry.fromJson(array.getJSONObject(i)));
            }
            if (fragment.notes.size() == 0) {
                fragment.noNotesView.setVisibility(View.VISIBLE);
                fragment.notesRecycler.setVisibility(View.GONE);
            } else {
                fragment.noNotesView.setVisibility(View.GONE);
                fragment.notesRecycler.setVisibility(View.VISIBLE);
            }
            fragment.notesAdapter.notifyDataSetChanged();
        } else if (result.equals("failed")) {
            Toast.makeText(fragment.requireContext(), object.getString("message"), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(fragment.requireContext(), R.string.unknown_error_not, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Joins all body lines with their terminators dropped and parses the result as one object; an
     * empty or non-object body logs the parse error and gives null.
     */
    public static JSONObject readJson(BufferedReader reader) throws IOException {
        StringBuilder builder = new StringBuilder();
        while (true) {
            String line = reader.readLine();
            if (line == null) {
                break;
            }
            builder.append(line);
        }
        JSONObject object;
        try {
            object = new JSONObject(builder.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            object = null;
        }
        reader.close();
        return object;
    }
}
