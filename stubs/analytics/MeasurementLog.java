// Stand-in: the measurement SDK's log under an invented name; its error channel writes to the Android log.
package analytics;

import android.util.Log;

public final class MeasurementLog {
    public final Channel errorChannel = new Channel();

    public static final class Channel {
        public void report(String tag, String message) {
            Log.e("FA", tag + ": " + message);
        }
    }
}
