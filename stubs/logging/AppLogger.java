// Stand-in: Stripe's Logger type of the view-model graphs: errors to the Android log when logging is on.
package logging;

import android.util.Log;

public final class AppLogger {
    public final boolean enabled;

    public AppLogger(boolean enabled) {
        this.enabled = enabled;
    }

    public void error(String message, Throwable error) {
        if (enabled) {
            Log.e("StripeSdk", message, error);
        }
    }
}
