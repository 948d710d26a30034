/*
 * Shows one user's note so it can be created or edited, and posts it to the server or deletes it
 * there. onCreateView checks that the layout holds every required view and fills the header from
 * the "user" argument; when a "userNote" argument is present, it also fills the date and content
 * fields. onViewCreated then registers the menu handler and fetches the NavController. saveNote
 * and deleteNote send form-encoded POSTs over HTTPS and return the parsed reply or null, and
 * handleSaveResponse and handleDeleteResponse apply such a reply to the fragment's views. After a
 * successful save, the returned note replaces userNote, so later requests carry its id.
 */
package gr.zallatro.rtpulse.ui.users.notes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import gr.zallatro.anapnoi.R;
import gr.zallatro.rtpulse.MainActivity;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

import javax.net.ssl.HttpsURLConnection;

import listeners.NoteClickListener;

import androidx.navigation.NavController;

import model.DatedEntry;
import model.UserProfile;

import org.json.JSONException;
import org.json.JSONObject;

import views.ViewFinder;

import images.ImageLoader;

import androidx.navigation.Navigation;

import app.ui.action.FragmentMenuHandler;

public class UserNoteFragment extends Fragment {

    public UserProfile user;
    public UserProfile loggedUser;

    /**
     * Null until a note is passed in or saved; when set, its id is added as note_id to both save
     * and delete requests.
     */
    public DatedEntry userNote;
    public Button saveButton;

    /**
     * Day, month and four-digit year with leading zeros, separated by slashes; used both to show
     * userNote's date and to compare it with the typed date.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
    public TextView titleView;
    public EditText dateEditText, contentEditText;
    public RelativeLayout loadingLayout;
    /**
     * Set in onViewCreated; handleDeleteResponse pops the back stack through it.
     */
    public NavController navController;
    /**
     * Created once per fragment instance and re-added on each new view; onDestroyView removes it.
     */
    public FragmentMenuHandler menuProvider;

    public UserNoteFragment() {
    }

    public static final int INITIAL_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_user_note, container, false);

        // Every view of the layout must be present
        int missingId;
        // The checks run in this fixed order and stop at the first absent id, whose resource name
        // goes into the exception thrown at the end.
        if (ViewFinder.findChildViewById(R.id.user_note_content_edit_text, view) == null) {
            missingId = R.id.user_note_content_edit_text;
        } else if (ViewFinder.findChildViewById(R.id.user_note_date_edit_text, view) == null) {
            missingId = R.id.user_note_date_edit_text;
        } else if (ViewFinder.findChildViewById(R.id.user_note_full_name, view) == null) {
            missingId = R.id.user_note_full_name;
        } else if (ViewFinder.findChildViewById(R.id.user_note_loading_layout, view) == null) {
            missingId = R.id.user_note_loading_layout;
        } else if (ViewFinder.findChildViewById(R.id.user_note_loading_progressbar, view) == null) {
            missingId = R.id.user_note_loading_progressbar;
        } else if (ViewFinder.findChildViewById(R.id.user_note_save_button, view) == null) {
            missingId = R.id.user_note_save_button;
        } else if (ViewFinder.findChildViewById(R.id.user_note_title, view) == null) {
            missingId = R.id.user_note_title;
        } else if (ViewFinder.findChildViewById(R.id.user_note_user_photo, view) == null) {
            missingId = R.id.user_note_user_photo;
        } else {
            // The inflated root must be a ConstraintLayout, or this cast throws.
            ConstraintLayout root = (ConstraintLayout) view;
            titleView = root.findViewById(R.id.user_note_title);
            dateEditText = root.findViewById(R.id.user_note_date_edit_text);
            contentEditText = root.findViewById(R.id.user_note_content_edit_text);
            loadingLayout = root.findViewById(R.id.user_note_loading_layout);

            // Requires arguments that carry a "user" entry; with no arguments or no user, the
            // calls below throw NullPointerException.
            user = (UserProfile) getArguments().getParcelable("user");

            //Check if given userNote passed to fragment
            userNote = getArguments().getParcelable("userNote");

            TextView userFullName = root.findViewById(R.id.user_note_full_name);
            userFullName.setText(user.firstName + " " + user.lastName);
            ImageView userPhoto = root.findViewById(R.id.user_note_user_photo);
            // The photo is requested only for a non-empty file name; the URL is the domain string,
            // then /images/members/, the user id and the file name, so id 7 and photo a.jpg give
            // domain/images/members/7/a.jpg.
            if (user.photo != null && !user.photo.equals("")) {
                new ImageLoader(userPhoto).execute(getResources().getString(R.string.domain) + "/images/members/" + user.id + "/" + user.photo);
            }

            // With no note argument, the fields and the title keep the layout's own text.
            if (userNote != null) {
                dateEditText.setText(dateFormat.format(userNote.date));
                contentEditText.setText(userNote.content);
                titleView.setText(requireActivity().getString(R.string.edit_user_note));
            }

            // loggedUser supplies the token that every request from this screen sends.
            loggedUser = getArguments().getParcelable("loggedUser");

            saveButton = root.findViewById(R.id.user_note_save_button);

            // Both clicks go to NoteClickListener with this fragment; the two listeners differ
            // only by their second argument.
            dateEditText.setOnClickListener(new NoteClickListener(this, 0));
            saveButton.setOnClickListener(new NoteClickListener(this, 1));

            return root;
        }
        // Reached only when a check above found an absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        // The handler added in onViewCreated is removed with the view, so it is registered only
        // while this fragment has a view.
        super.onDestroyView();
        ((MainActivity) requireActivity()).removeMenuProvider(menuProvider);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reusing the existing handler means the object removed in onDestroyView is the same one
        // re-added for the next view.
        if (menuProvider == null)
            menuProvider = new FragmentMenuHandler(this, 1);
        ((MainActivity) requireActivity()).addMenuProvider(menuProvider);
        // navController exists only after onViewCreated, and handleDeleteResponse relies on it to
        // navigate back.
        navController = Navigation.findNavController(view);
    }

    /**
     * Posts token, user_id and, when a note is loaded, note_id to the delete endpoint, for example
     * token=t&user_id=5&note_id=9, and returns the parsed JSON reply. Exceptions from forming the
     * URL or opening the connection propagate; any failure after that yields null, and the
     * connection is disconnected in every case.
     */
    public static JSONObject deleteNote(UserNoteFragment fragment) throws IOException {
        URL url = new URL(fragment.getResources().getString(R.string.domain) + "/mobile/users/notes/delete.php");
        System.setProperty("http.keepAlive", "false");
        HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
        JSONObject object = null;
        try {
            String params = "token=" + fragment.loggedUser.token + "&user_id=" + fragment.user.id;
            if (fragment.userNote != null) {
                params = params + "&note_id=" + fragment.userNote.id;
            }
            connection.setRequestProperty("Authorization", "Bearer <API_TOKEN>");
            connection.setRequestMethod("POST");
            connection.setRequestProperty("USER-AGENT", "Mozilla/5.0");
            connection.setRequestProperty("ACCEPT-LANGUAGE", "en-US,en;0.5");
            // writeBytes sends one byte per char, so the string length equals the number of body
            // bytes written.
            connection.setRequestProperty("Content-Length", Integer.toString(params.length()));
            // A redirect reply is read as the response instead of being followed.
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
     * Hides the overlay first, so it is already gone if reading the reply throws. On "success",
     * the returned user_note replaces userNote, the title switches to the edit text and the
     * options menu is rebuilt; "failed" toasts the reply's message; any other result shows the
     * generic error.
     */
    public static void handleSaveResponse(UserNoteFragment fragment, JSONObject object) throws JSONException {
        fragment.loadingLayout.setVisibility(View.GONE);
        // null for a failed request or a body that is not JSON
        String result = object != null ? object.optString("result") : "";
        // optString returns an empty string when result is absent, so such a reply also takes the
        // generic-error branch.
        if (result.equals("success")) {
            fragment.userNote = DatedEntry.fromJson(object.getJSONObject("user_note"));
            String date = fragment.dateEditText.getText().toString();
            DateFormat format = fragment.dateFormat;
            // The field is rewritten only when its text differs from the saved date in dateFormat
            // form, so text that already matches is left as typed.
            if (!date.equals(format.format(fragment.userNote.date))) {
                fragment.dateEditText.setText(format.format(fragment.userNote.date));
            }
            fragment.titleView.setText(fragment.requireActivity().getString(R.string.edit_user_note));
            // invalidateOptionsMenu makes the activity rebuild its options menu, so menu providers
            // run again with the updated userNote.
            fragment.requireActivity().invalidateOptionsMenu();
        } else if (result.equals("failed")) {
            Toast.makeText(fragment.requireContext(), object.getString("message"), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(fragment.requireContext(), R.string.unknown_error_not, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On success the screen is left through navController; otherwise the reply's error is shown. The
     * overlay is hidden last, in every branch that returns normally.
     */
    public static void handleDeleteResponse(UserNoteFragment fragment, JSONObject object) throws JSONException {
        // null for a failed request or a body that is not JSON
        String result = object != null ? object.optString("result") : "";
        if (result.equals("success")) {
            fragment.navController.popBackStack();
        } else if (result.equals("failed")) {
            Toast.makeText(fragment.requireContext(), object.getString("message"), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(fragment.requireContext(), R.string.unknown_error_not, Toast.LENGTH_SHORT).show();
        }
        fragment.loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Reads the whole body line by line, joining lines with their terminators dropped, then parses
     * the result as one JSON object. An empty or non-object body logs the parse error and gives
     * null. The reader is closed unless reading itself throws.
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

    /**
     * Builds the same request as deleteNote but sends it to the create-add endpoint, adding the
     * trimmed date and content URL-encoded as UTF-8; for example, content "a b&c" is sent as
     * content=a+b%26c. Failures after the connection opens give null.
     */
    public final JSONObject saveNote() throws IOException {
        URL url = new URL(getResources().getString(R.string.domain) + "/mobile/users/notes/create-add.php");
        System.setProperty("http.keepAlive", "false");
        HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
        JSONObject object = null;
        try {
            String params = "token=" + loggedUser.token + "&user_id=" + user.id;
            if (userNote != null) {
                params = params + "&note_id=" + userNote.id;
            }
            params = params + "&date=" + URLEncoder.encode(dateEditText.getText().toString().trim(), "UTF-8")
                    + "&content=" + URLEncoder.encode(contentEditText.getText().toString().trim(), "UTF-8");
            connection.setRequestProperty("Authorization", "Bearer <API_TOKEN>");
            connection.setRequestMethod("POST");
            connection.setRequestProperty("USER-AGENT", "Mozilla/5.0");
            connection.setRequestProperty("ACCEPT-LANGUAGE", "en-US,en;0.5");
            // URL encoding keeps date and content in ASCII, and writeBytes sends one byte per
            // char, so this length matches the bytes written.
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
}
