// Stand-in: Play services measurement's logger (an analytics service, not rebuilt): writes to the Android log.
package analytics;

import android.util.Log;

public final class AnalyticsLogger {
    public final Channel verbose = new Channel();

    public static final class Channel {
        public void log(String message) {
            Log.v("FA", message);
        }

        public void logValue(Object value, String message) {
            Log.v("FA", message + ": " + value);
        }
    }
}
