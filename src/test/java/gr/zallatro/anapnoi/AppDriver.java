/*
 * Runs the app under Robolectric the way a user would, from the launcher activity through login,
 * against a backend started on port 8443. Activities are built from the intents the app itself
 * starts. waitFor and settle advance the main looper's clock in 300 ms steps while sleeping
 * briefly in real time, so the app's background work can finish and post back. A typical test
 * calls startBackend, then login (which chains launch, typeLogin and next), and then drives the
 * main screen through screen and tapDrawerRow.
 */
package gr.zallatro.anapnoi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import backend.BackendServer;
import com.squareup.picasso.PicassoProvider;
import gr.zallatro.rtpulse.MainActivity;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: runs the app from its start as a user would, against stubs/backend on this
 * machine (the port R.string.domain names).
 */
public final class AppDriver {

    /**
     * Only static helpers; no instances are made.
     */
    private AppDriver() {
    }

    /**
     * Starts the backend with fresh data and the image provider the screens use; with texts given,
     * on a copy of the data file with each pair of texts replaced (the test clears "backend.data").
     */
    public static void startBackend(String... replace) throws Exception {
        if (replace.length > 0) {
            String data = new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")), StandardCharsets.UTF_8);
            // Arguments are read as pairs of old and new text and applied in order, so a later
            // pair sees the result of earlier replacements. Every occurrence of each old text is
            // replaced.
            for (int i = 0; i < replace.length; i += 2) {
                data = data.replace(replace[i], replace[i + 1]);
            }
            File file = File.createTempFile("data", ".json");
            // The copy is removed when the JVM exits, while the system property below keeps
            // pointing at it for the rest of the run.
            file.deleteOnExit();
            Files.write(file.toPath(), data.getBytes(StandardCharsets.UTF_8));
            System.setProperty("backend.data", file.getPath());
        }
        BackendServer.start(8443);
        // The image loader's provider is set up explicitly so screens that load pictures through
        // it find it ready.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Launches the manifest's launcher activity. */
    @SuppressWarnings("unchecked")
    public static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent names the launcher activity's class, which is loaded by name so
        // Robolectric can build it with that same intent.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, and makes it visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Types the credentials into the login form and presses the button. */
    public static void typeLogin(Activity login, String email, String password) {
        ((EditText) login.findViewById(R.id.emaltext)).setText(email);
        ((EditText) login.findViewById(R.id.passwordText)).setText(password);
        login.findViewById(R.id.loginButton).performClick();
    }

    /**
     * Waits until the activity starts another one and returns it, set up; or returns null when
     * the login form shows again (a refusal).
     */
    @SuppressWarnings("unchecked")
    public static Activity next(Activity from) throws Exception {
        // A one-slot array lets the lambda keep the intent it found, since a lambda cannot assign
        // a local variable.
        Intent[] next = new Intent[1];
        // On a 5 s timeout waitFor returns false, and the last check has left null in the slot.
        // That is how a refused login yields null.
        waitFor(() -> (next[0] = startedActivity(from)) != null);
        if (next[0] == null) {
            return null;
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, next[0]).setup().get();
        // Gives the new activity's first loads time to finish and show before it is handed to the
        // test.
        settle();
        return activity;
    }

    /** The next activity the app started by name (permission requests and the like skipped), or null. */
    public static Intent startedActivity(Activity from) {
        Intent intent;
        // Intents with no component, such as permission requests, are taken off the queue. The
        // first one with a component is only peeked, so it stays queued and a repeated call
        // returns it again.
        while ((intent = shadowOf(from).peekNextStartedActivity()) != null && intent.getComponent() == null) {
            shadowOf(from).getNextStartedActivity();
        }
        return intent;
    }

    /** Logs in from the start and returns the main screen. */
    public static Activity login(String email, String password) throws Exception {
        Activity login = launch();
        typeLogin(login, email, password);
        return next(login);
    }

    /** Runs the main looper while the app's tasks work in the background, until done (at most 5 s). */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        // Each pass moves the looper's clock 300 ms and sleeps 30 ms of real time, so background
        // threads keep running while queued main-thread work is carried out.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
            Thread.sleep(30);
        }
        // A last idle runs whatever the finished work posted after the condition became true.
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    /** Lets the background tasks started so far finish and their results show. */
    public static void settle() throws InterruptedException {
        // Unlike waitFor this has no condition. It loops for 600 ms of real time, up to about
        // twenty passes, each advancing the looper 300 ms.
        long end = System.currentTimeMillis() + 600;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
            Thread.sleep(30);
        }
    }

    /**
     * Launches the launcher activity when a session is stored, so that it logs in at once. Its
     * window is not shown: the login's progress overlay would keep Robolectric's idle() drawing
     * frames without end.
     */
    @SuppressWarnings("unchecked")
    public static Activity relaunch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // The same chain as setup(), but without visible().
        return Robolectric.buildActivity(type, intent).create().start().postCreate(null).resume().get();
    }

    /** The fragment the main screen's nav host shows. */
    public static Fragment screen(Activity main) {
        // Within the nav host, the child fragment manager's primary navigation fragment is the
        // destination currently shown.
        return ((NavHostFragment) ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main)).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the main screen's drawer row whose destination is key. */
    public static void tapDrawerRow(Activity activity, String key) {
        MainActivity main = (MainActivity) activity;
        ListView list = main.findViewById(R.id.list);
        for (int i = 0; i < main.menuItems.length; i++) {
            if (key.equals(main.menuItems[i].key)) {
                // The row's index serves as both position and id. A freshly made row view is
                // passed because the list may not have laid out its children.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                return;
            }
        }
        // An unknown key fails the test instead of tapping nothing.
        throw new AssertionError("no drawer row " + key);
    }

    public static boolean shown(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }
}
