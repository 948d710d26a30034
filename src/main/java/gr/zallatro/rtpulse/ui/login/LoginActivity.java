package gr.zallatro.rtpulse.ui.login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.messaging.FirebaseMessaging;

import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;

import androidx.appcompat.app.AppCompatActivity;

import gr.zallatro.anapnoi.R;
import gr.zallatro.rtpulse.MainActivity;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;

import javax.net.ssl.HttpsURLConnection;

import listeners.ScreenCallbacks;

import listeners.PermissionCallback;

import org.json.JSONException;
import org.json.JSONObject;

import net.NetworkChecker;

import model.AppSettings;
import model.CompanyInfo;
import model.UserProfile;

import prefs.PreferenceStore;

import app.ui.action.FragmentAction;

import androidx.core.content.ContextCompat;

import views.ViewFinder;

/**
 * Login screen. If a session token is stored under prefsName it logs in automatically; otherwise
 * it waits for typed credentials.
 */
public class LoginActivity extends AppCompatActivity {

    public EditText emailField;
    public EditText passwordField;
    public View loadingLayout;
    public UserProfile user;
    public AppSettings settings;
    public CompanyInfo business;
    public String token;
    public PreferenceStore prefs;
    public String prefsName;
    public String targetActivity;
    public int itemId;
    public String navigateTo;
    public String appVersion;
    public NetworkChecker networkChecker;
    public String errorMessage;

    /**
     * Registered as a field initializer so it exists before onCreate, as activity-result launchers
     * require.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            new PermissionCallback(1));


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Inflate the layout
        View view = getLayoutInflater().inflate(R.layout.activity_login, null, false);

        // Verify that all required views are present
        int id = R.id.emailInputLayout;
        // id is advanced before each check, so the exception names the first view missing from the
        // layout.
        if (ViewFinder.findChildViewById(R.id.emailInputLayout, view) != null) {
            id = R.id.emaltext;
            if (ViewFinder.findChildViewById(R.id.emaltext, view) != null) {
                id = R.id.loginButton;
                if (ViewFinder.findChildViewById(R.id.loginButton, view) != null) {
                    id = R.id.login_layout;
                    if (ViewFinder.findChildViewById(R.id.login_layout, view) != null) {
                        id = R.id.login_loading_prograssbar;
                        if (ViewFinder.findChildViewById(R.id.login_loading_prograssbar, view) != null) {
                            id = R.id.login_loading_prograssbar_layout;
                            if (ViewFinder.findChildViewById(R.id.login_loading_prograssbar_layout, view) != null) {

                                ConstraintLayout rootView = (ConstraintLayout) view;
                                id = R.id.passwordInputLayout;
                                if (ViewFinder.findChildViewById(R.id.passwordInputLayout, view) != null) {
                                    id = R.id.passwordText;
                                    if (ViewFinder.findChildViewById(R.id.passwordText, view) != null) {

                                        // Set the content view
                                        setContentView(rootView);


                                        // Initialize UI elements after the views are ready
                                        loadingLayout = findViewById(R.id.login_loading_prograssbar_layout);
                                        // prefsName is both the SharedPreferences file name and
                                        // the key for the stored session token. The presence of
                                        // that key decides auto-login and which credentials
                                        // performLogin sends.
                                        prefsName = getResources().getString(R.string.prefs);
                                        appVersion = getResources().getString(R.string.version);
                                        targetActivity = null;  // Set from the intent extras below
                                        itemId = 0;  // Set from the intent extras below
                                        networkChecker = new NetworkChecker(this, 0);
                                        user = new UserProfile();

                                        // Initialize email and password fields
                                        emailField = findViewById(R.id.emaltext);
                                        passwordField = findViewById(R.id.passwordText);

                                        // Initialize preferences
                                        prefs = new PreferenceStore(getSharedPreferences(prefsName, MODE_PRIVATE), this);

                                        // Check for intent extras
                                        Bundle extras = getIntent().getExtras();
                                        if (extras != null) {
                                            targetActivity = extras.getString("activity");
                                            String resourceCodeId = extras.getString("item_id");
                                            navigateTo = extras.getString("navigate-to");
                                            // "item_id" must be a decimal integer string, because
                                            // Integer.parseInt throws on anything else. Without
                                            // the extra, itemId stays 0.
                                            itemId = (resourceCodeId != null) ? Integer.parseInt(resourceCodeId) : 0;
                                        }

                                        // Handle login button clicks
                                        Button loginButton = findViewById(R.id.loginButton);
                                        loginButton.setOnClickListener(new clicks.ButtonClickListener(22, this));

                                        // Handle shared preferences (auto-login)
                                        if (prefs.preferences.contains(prefsName)) {
                                            // With a stored session the form is bypassed, and on
                                            // this launch the notification permission is not
                                            // requested.
                                            loadingLayout.setVisibility(View.VISIBLE);
                                            startLogin();

                                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                                                ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                                            // POST_NOTIFICATIONS is a runtime permission only from
                                            // API 33 (TIRAMISU). Earlier versions grant it at
                                            // install.
                                            permissionLauncher.launch("android.permission.POST_NOTIFICATIONS", null);  // Request notification permission if needed
                                        }

                                        return;
                                    }
                                    id = R.id.passwordText;
                                } else {
                                    id = R.id.passwordInputLayout;
                                }
                            }
                        }
                    }
                }
            }
        }

        // If any ID is missing, throw an exception with the missing resource name
        String missingId = view.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    public final void startLogin() {
        NetworkChecker.refreshState(this);

        if (networkChecker.isConnected()) {
            // The fields stay hidden while the request runs. showLoginForm brings them back and
            // hides the overlay.
            emailField.setVisibility(View.GONE);
            passwordField.setVisibility(View.GONE);
            new FragmentAction(this).execute(null);
        } else {
            Toast.makeText(this, getResources().getString(R.string.no_internet_access), Toast.LENGTH_LONG).show();
            showLoginForm();
        }
    }

    public final void showLoginForm() {
        loadingLayout.setVisibility(View.GONE);
        emailField.setVisibility(View.VISIBLE);
        passwordField.setVisibility(View.VISIBLE);
    }



    /**
     * The token is stored only when no session exists yet and the login succeeded. settings is set
     * only by a "success" response, so when it is null the form returns with a generic error.
     */
    public final void openMainActivity() {
        // Save session if not already logged in; a failed login stores none
        if (settings != null && !prefs.preferences.contains(prefsName)) {
            SharedPreferences.Editor editor = prefs.preferences.edit();
            editor.putString(prefsName, prefs.encode(token));
            editor.apply();
        }

        if (settings == null) {
            showLoginForm();
            showErrorDialog(getResources().getString(R.string.unknown_error_not));
        } else {
            // Prepare intent to navigate to MainActivity
            Intent mainIntent = new Intent(this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("user", user);
            String memberImage = (user.photo != null && !user.photo.equals("")) ? user.photo : "";
            bundle.putParcelable("company", business);
            bundle.putString("memberImage", memberImage);
            bundle.putParcelable("settings", settings);

            // Add targetActivity and item details if available
            if (targetActivity != null) {
                bundle.putString("navigate-to", navigateTo);
                bundle.putInt("item-id", itemId);
            }

            mainIntent.putExtras(bundle);
            startActivity(mainIntent);
            // finish() removes the login screen, so Back from MainActivity does not return here.
            finish();
        }
    }

    /**
     * Same behavior as openMainActivity: it stores the token once a login succeeded, then either
     * shows an error or opens MainActivity with the same bundle.
     */
    public final void continueToMainActivity() {
        // Save session if not already logged in; a failed login stores none
        if (settings != null && !prefs.preferences.contains(prefsName)) {
            SharedPreferences.Editor editor = prefs.preferences.edit();
            editor.putString(prefsName, prefs.encode(token));
            editor.apply();
        }

        if (settings == null) {
            showLoginForm();
            showErrorDialog(getResources().getString(R.string.unknown_error_not));
        } else {
            // Prepare intent to navigate to MainActivity
            Intent mainIntent = new Intent(this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("user", user);
            String memberImage = (user.photo != null && !user.photo.equals("")) ? user.photo : "";
            bundle.putParcelable("company", business);
            bundle.putString("memberImage", memberImage);
            bundle.putParcelable("settings", settings);

            // Add targetActivity and item details if available
            if (targetActivity != null) {
                bundle.putString("navigate-to", navigateTo);
                bundle.putInt("item-id", itemId);
            }

            mainIntent.putExtras(bundle);
            startActivity(mainIntent);
            finish();
        }
    }

    public final void showErrorDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder.create();
        dialog.setTitle(getString(R.string.error));
        dialog.setMessage(message);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok_button), (DialogInterface.OnClickListener) null);
        dialog.show();
    }

    /**
     * Performs blocking network I/O, so it must run off the main thread, where Android throws
     * NetworkOnMainThreadException.
     */
    public static void performLogin(LoginActivity loginActivity) throws IOException {
        // Get URL from the string resources
        String urlString = loginActivity.getResources().getString(R.string.domain) + "/mobile/getlogin.php";
        URL url = new URL(urlString);

        // Ensure SSL provider is updated
        try {
            // If installation fails, the error is only logged and the request goes ahead with the
            // current security provider.
            ProviderInstaller.installIfNeeded(loginActivity.getApplicationContext());
        } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }

        // Disable keep-alive
        System.setProperty("http.keepAlive", "false");
        HttpsURLConnection httpsURLConnection = (HttpsURLConnection) url.openConnection();

        try {
            String encodedURLData = "version=" + loginActivity.appVersion;

            // If user data is in SharedPreferences, use the token for login
            if (loginActivity.prefs.preferences.contains(loginActivity.prefsName)) {
                // A stored session takes precedence over anything typed into the fields.
                encodedURLData += "&token=" + loginActivity.prefs.getString(loginActivity.prefsName, "");
            } else {
                // Otherwise use email and password from input fields
                encodedURLData += "&email=" + URLEncoder.encode(loginActivity.emailField.getText().toString(), "UTF-8")
                        + "&password=" + URLEncoder.encode(loginActivity.passwordField.getText().toString(), "UTF-8");
            }

            // Set up the HTTP connection
            httpsURLConnection.setRequestProperty("Authorization", "Bearer " + loginActivity.prefs.getString(loginActivity.prefsName, ""));
            httpsURLConnection.setRequestMethod("POST");
            httpsURLConnection.setRequestProperty("USER-AGENT", "Mozilla/5.0");
            httpsURLConnection.setRequestProperty("ACCEPT-LANGUAGE", "en-US,en;0.5");
            // The char count equals the byte count because writeBytes sends one byte per char, and
            // URLEncoder output is ASCII: "version=1.0" gives 11.
            httpsURLConnection.setRequestProperty("Content-Length", Integer.toString(encodedURLData.length()));
            httpsURLConnection.setInstanceFollowRedirects(false);
            httpsURLConnection.setUseCaches(false);
            httpsURLConnection.setDoOutput(true);

            // Send POST data
            DataOutputStream wr = new DataOutputStream(httpsURLConnection.getOutputStream());
            wr.writeBytes(encodedURLData);
            wr.flush();
            wr.close();

            // Get response from the server
            BufferedReader rd = new BufferedReader(new InputStreamReader(httpsURLConnection.getInputStream()));
            loginActivity.parseLoginResponse(rd);

        } catch (IOException e) {
            // An IOException here skips parsing. user, token and settings keep their earlier
            // values, so on a first attempt user and settings stay null.
            e.printStackTrace();
        } finally {
            httpsURLConnection.disconnect();
        }

        // Get Firebase token for notifications
        // The Firebase token fetch starts whether or not the login succeeded.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(loginActivity, new ScreenCallbacks(3, loginActivity));
    }

    /**
     * Only a "result" equal to the string "success" fills user, token, business and settings and
     * clears errorMessage. Otherwise errorMessage takes the server's "message". A JSONException
     * leaves all of these unchanged and is only logged.
     */
    public final void parseLoginResponse(BufferedReader rd) throws IOException {
        StringBuilder sb = new StringBuilder();
        String line;

        // Read the response from the server line by line
        while ((line = rd.readLine()) != null) {
            sb.append(line);
        }

        try {
            // Parse the JSON response
            JSONObject jsonObject = new JSONObject(sb.toString());
            Object successMessage = jsonObject.get("result");

            if (successMessage.equals("success")) {
                JSONObject userJson = (JSONObject) jsonObject.get("user");
                user = UserProfile.fromJson(userJson);  // Create User object from JSON
                token = userJson.getString("token");
                // The token is copied onto user so it travels inside the "user" parcel to
                // MainActivity.
                user.token = token;
                business = CompanyInfo.fromJson(jsonObject.getJSONObject("business"));  // Create CompanyInfo object
                settings = AppSettings.fromJson(jsonObject.getJSONObject("settings"));  // Create AppSettings object
                errorMessage = null;
            } else {
                errorMessage = jsonObject.get("message").toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        rd.close();  // Close the BufferedReader
    }

    /**
     * Does nothing unless a session is stored. The Firebase token is saved before the request, so
     * it stays saved even when the request fails, and request errors are dropped.
     */
    public static void sendFirebaseToken(LoginActivity loginActivity, String token) throws IOException {
        // If user data is stored in SharedPreferences
        if (loginActivity.prefs.preferences.contains(loginActivity.prefsName)) {
            // Define URL to update the notification token
            URL url = new URL(loginActivity.getString(R.string.domain) + "/mobile/updateNotificationToken.php");

            // Disable keep-alive to prevent connection reuse
            System.setProperty("http.keepAlive", "false");

            // Open a connection to the URL
            HttpsURLConnection httpsURLConnection = (HttpsURLConnection) url.openConnection();

            // Save the Firebase token in SharedPreferences
            SharedPreferences.Editor editor = loginActivity.prefs.preferences.edit();
            editor.putString("firebase", loginActivity.prefs.encode(token));
            editor.apply();

            try {
                // Set the authorization header
                String authHeader = "Bearer " + loginActivity.prefs.getString(loginActivity.prefsName, "");
                httpsURLConnection.setRequestProperty("Authorization", authHeader);

                // Prepare POST data
                String usertoken = loginActivity.prefs.getString(loginActivity.prefsName, "");
                String encodedURLData = "usertoken=" + usertoken + "&firebasetoken=" + token;

                // Configure the HTTP request
                httpsURLConnection.setRequestMethod("POST");
                httpsURLConnection.setRequestProperty("USER-AGENT", "Mozilla/5.0");
                httpsURLConnection.setRequestProperty("ACCEPT-LANGUAGE", "en-US,en;0.5");
                httpsURLConnection.setRequestProperty("Content-Length", Integer.toString(encodedURLData.length()));
                httpsURLConnection.setInstanceFollowRedirects(false);
                httpsURLConnection.setUseCaches(false);
                httpsURLConnection.setDoOutput(true);

                // Write the POST data
                DataOutputStream wr = new DataOutputStream(httpsURLConnection.getOutputStream());
                wr.writeBytes(encodedURLData);
                wr.flush();
                wr.close();

                // Get the response from the server
                BufferedReader rd = new BufferedReader(new InputStreamReader(httpsURLConnection.getInputStream()));
                // The reply is read to the end and discarded. Its content is never checked.
                while (rd.readLine() != null) {
                    // Drain the response
                }
                rd.close();

            } catch (Exception e) {
                // Errors are ignored
            } finally {
                // Ensure the connection is closed properly
                if (httpsURLConnection != null) {
                    httpsURLConnection.disconnect();
                }
            }
        }
    }
}
