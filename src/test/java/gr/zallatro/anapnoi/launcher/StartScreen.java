/*
 * Brings up the app under Robolectric with a fixed screen size and real graphics, against the
 * local backend, and reports what the current screen shows. launch optionally logs in from system
 * properties and can reopen the app after a successful login. It then passes the resulting
 * activity to show. show prints the window's visible text through dump and writes the window as a
 * PNG. The backend is always stopped at the end, even when a step throws.
 */
package gr.zallatro.anapnoi.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import backend.BackendServer;
import gr.zallatro.anapnoi.AppDriver;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Not a test (surefire skips the name): the body of {@link Start}. Starts stubs/backend, launches
 * the launcher activity, logs in with -Demail / -Dpassword when given (and with -Drelaunch=true
 * opens the app again, logging in from the stored session), prints the screen's text
 * and any error dialog, and saves the screen as a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartScreen {

    @Test
    public void launch() throws Exception {
        AppDriver.startBackend();
        try {
            // The launcher activity is the start, and the one whose screen is reported when no
            // email is given.
            Activity activity = AppDriver.launch();
            String email = System.getProperty("email");
            if (email != null) {
                // A missing password is typed as an empty string.
                AppDriver.typeLogin(activity, email, System.getProperty("password", ""));
                Activity main = AppDriver.next(activity);
                // When login does not move on, main is null and the launcher stays current, so its
                // state is what gets reported.
                activity = main != null ? main : activity;
                // Boolean.getBoolean is true only when the property reads "true", ignoring case.
                if (main != null && Boolean.getBoolean("relaunch")) {
                    // the app opened again: it logs in from the session the first login stored
                    main.finish();
                    // next on the relaunched activity gives the screen that the stored-session
                    // login leads to.
                    activity = AppDriver.next(AppDriver.relaunch());
                }
            }
            // settle before drawing, so pending layout and navigation are finished.
            AppDriver.settle();
            show(activity);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Only a framework AlertDialog that is still showing is printed, with its title and
            // message.
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                System.out.println("[dialog] " + shadowOf((AlertDialog) dialog).getTitle() + ": " + shadowOf((AlertDialog) dialog).getMessage());
            }
        } finally {
            // Stopping in finally frees the backend even when launch or drawing fails.
            BackendServer.stop();
        }
    }

    private static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The printed size is the decor view's pixel size, under the xhdpi qualifier.
        System.out.println("== " + activity.getClass().getName() + " (" + root.getWidth() + "x" + root.getHeight() + ")");
        dump(root, "");
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Drawn on white, so transparent areas of the window come out white in the PNG.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        File file = new File(System.getProperty("anapnoi.screenshot", "target/screenshots/start.png"));
        // The path is made absolute first, so a bare file name still has a parent directory to
        // create.
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen saved to " + file.getPath());
    }

    /** Prints the visible text of the window, one line per view that shows some. */
    private static void dump(View view, String indent) {
        // An invisible or zero-width view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0) {
            return;
        }
        if (view instanceof Toolbar && ((Toolbar) view).getTitle() != null) {
            System.out.println(indent + "[toolbar] " + ((Toolbar) view).getTitle());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + "[" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup && !(view instanceof Toolbar)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children get the same indent, so the output is a flat list.
                dump(group.getChildAt(i), indent);
            }
        }
    }
}
