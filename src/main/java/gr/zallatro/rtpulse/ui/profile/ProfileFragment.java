/*
 * Shows one member's profile and lets the member replace their own photo. onCreateView reads the
 * arguments and compares ids to decide whether the viewer is the member. It then sets up the edit,
 * notes and photo controls and starts a UiUpdateTask of kind 0 while the loading layout shows. The
 * static loadProfile and uploadImage run off the main thread and leave their results in
 * profileJson and uploadResponse. Every request goes through post with a body that starts with
 * identity, so the server always gets the viewer's token and the profile's user id.
 */
package gr.zallatro.rtpulse.ui.profile;

import android.net.Uri;
import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;

import javax.net.ssl.HttpsURLConnection;

import app.ui.UiUpdateTask;
import gr.zallatro.anapnoi.R;
import model.AppSettings;
import model.UserProfile;
import net.NetworkChecker;

/**
 * A member's profile. It reads "user" (whose profile), "settings" and, when staff look at a
 * member, "loggedUser" (who looks; otherwise the user themself) from its arguments. The member's
 * own photo can be replaced by tapping it.
 */
public class ProfileFragment extends Fragment {
    public View loadingLayout;
    public View rootLayout;
    public ImageView userPhoto;
    public JSONObject profileJson;
    public String uploadResponse;
    public UserProfile user;
    public UserProfile loggedUser;
    public AppSettings settings;
    public NetworkChecker networkChecker;

    /**
     * Registered while the fragment is constructed, which meets the Activity Result rule that
     * launchers be registered before the fragment is created; registering after that throws
     * IllegalStateException. GetContent hands back null when the picker is dismissed, so only a
     * real pick starts a task.
     */
    public final ActivityResultLauncher<String> photoPicker = registerForActivityResult(
            new ActivityResultContracts.GetContent(), uri -> {
                if (uri != null) {
                    // The picked uri reaches the task through its result field rather than through
                    // execute.
                    UiUpdateTask task = new UiUpdateTask(this, 1);
                    task.result = uri;
                    task.execute(null);
                }
            });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = inflater.inflate(R.layout.fragment_profile, container, false);
        loadingLayout = rootLayout.findViewById(R.id.profile_loading_layout);
        userPhoto = rootLayout.findViewById(R.id.profile_user_photo);
        networkChecker = new NetworkChecker(requireContext(), 0);
        user = getArguments().getParcelable("user");
        settings = getArguments().getParcelable("settings");
        // Without a "loggedUser" argument the viewer is the member, so own below is true;
        // SearchResultsFragment.openProfile always passes one, holding the staff member.
        loggedUser = getArguments().containsKey("loggedUser") ? getArguments().getParcelable("loggedUser") : user;
        // Members change their own photo and details; staff with the right keep notes on others.
        boolean own = loggedUser.id == user.id;
        View editButton = rootLayout.findViewById(R.id.profile_edit_button);
        editButton.setVisibility(own ? View.VISIBLE : View.GONE);
        editButton.setOnClickListener(v -> open(R.id.nav_edit_profile));
        if (own)
            userPhoto.setOnClickListener(v -> photoPicker.launch("image/*"));
        View notesButton = rootLayout.findViewById(R.id.profile_notes_button);
        // Shown only for someone else's profile and only when the viewer's canEditNotes is set;
        // e.g. staff id 3 opening member 9 with canEditNotes true sees notes but not edit.
        notesButton.setVisibility(!own && loggedUser.canEditNotes ? View.VISIBLE : View.GONE);
        notesButton.setOnClickListener(v -> open(R.id.nav_user_notes));
        loadingLayout.setVisibility(View.VISIBLE);
        // The loading layout is made visible before the task starts so it covers the screen until
        // the result is applied.
        new UiUpdateTask(this, 0).execute(null);
        return rootLayout;
    }

    /** Opens destination with this profile's user, the looking user and the settings. */
    public void open(int destination) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("user", user);
        // The viewer is forwarded so the next screen can also tell whose profile it holds from who
        // is looking.
        bundle.putParcelable("loggedUser", loggedUser);
        bundle.putParcelable("settings", settings);
        Navigation.findNavController(rootLayout).navigate(destination, bundle, null);
    }

    /** The identifying part of every profile request: the looking user's token and whose profile. */
    public static String identity(UserProfile loggedUser, UserProfile user) throws IOException {
        // URLEncoder throws UnsupportedEncodingException, an IOException, hence the throws clause;
        // the numeric id goes in unencoded. Example: token "ab c" and id 7 give
        // "token=ab+c&user_id=7".
        return "token=" + URLEncoder.encode(loggedUser.token, "UTF-8") + "&user_id=" + user.id;
    }

    /**
     * Fetches the profile into profileJson (empty when the request fails). The signed-in user's own
     * profile keeps their session token, as the user that replaces theirs on the main screen must.
     * Not on the main thread.
     */
    public static void loadProfile(ProfileFragment fragment) throws IOException {
        // Reset first, so a failed request or unparseable reply leaves an empty object rather than
        // the previous profile; an IOException from post still propagates, with profileJson left
        // empty.
        fragment.profileJson = new JSONObject();
        String reply = post(fragment, "/mobile/users/profile/get.php", identity(fragment.loggedUser, fragment.user));
        try {
            JSONObject json = new JSONObject(reply);
            // Applies only when the viewer is the member and the reply has a "user" object;
            // otherwise the reply is kept unchanged.
            if (fragment.loggedUser.id == fragment.user.id && json.optJSONObject("user") != null)
                json.getJSONObject("user").put("token", fragment.loggedUser.token);
            fragment.profileJson = json;
        } catch (JSONException e) {
            // A reply that is not JSON is only logged; profileJson stays empty.
            e.printStackTrace();
        }
    }

    /** Sends the picked image, Base64-encoded; the reply goes to uploadResponse. Not on the main thread. */
    public static void uploadImage(ProfileFragment fragment, Uri uri) throws IOException {
        // Set before reading, so if reading the image or the request throws, uploadResponse holds
        // an empty JSON object rather than an earlier reply.
        fragment.uploadResponse = "{}";
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = fragment.requireContext().getContentResolver().openInputStream(uri)) {
            byte[] buffer = new byte[8192];
            // Copies the picked content 8192 bytes at a time into memory; the whole image is held
            // before encoding.
            for (int n; (n = in.read(buffer)) > 0; )
                bytes.write(buffer, 0, n);
        }
        // NO_WRAP keeps the Base64 text on one line. It is URL-encoded next because its '+', '/'
        // and '=' would otherwise be read as form syntax. Every three image bytes become four
        // Base64 characters.
        String image = Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        fragment.uploadResponse = post(fragment, "/mobile/users/profile/upload.php",
                identity(fragment.loggedUser, fragment.user) + "&image=" + URLEncoder.encode(image, "UTF-8"));
    }

    /** POSTs the form body to path on the studio's server and returns the reply's text. */
    public static String post(Fragment fragment, String path, String body) throws IOException {
        // requireContext throws IllegalStateException when the fragment is not attached.
        return post(fragment.requireContext(), path, body);
    }

    /** POSTs the form body to path on the studio's server and returns the reply's text. */
    public static String post(Context context, String path, String body) throws IOException {
        // The R.string.domain value must be an https address, since the connection is cast to
        // HttpsURLConnection.
        URL url = new URL(context.getString(R.string.domain) + path);
        HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
        try {
            connection.setRequestMethod("POST");
            // Without setDoOutput the connection would not send the body.
            connection.setDoOutput(true);
            DataOutputStream stream = new DataOutputStream(connection.getOutputStream());
            // writeBytes keeps only the low byte of each char, so the body must be plain ASCII
            // text, as the URL-encoded values callers pass are.
            stream.writeBytes(body);
            stream.close();
            // getInputStream throws an IOException for error statuses (400 and up), so a server
            // error reaches the caller as an exception, not as text.
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            StringBuilder builder = new StringBuilder();
            for (String line; (line = reader.readLine()) != null; )
                builder.append(line);
            reader.close();
            return builder.toString();
        } finally {
            // The connection is released in every case, including when writing or reading throws.
            connection.disconnect();
        }
    }
}
