// Stand-in: Mobile Ads metrics owner under an invented name (ads are a plain stand-in): its reporter writes to the Android log.
package metrics;

import android.util.Log;

public final class MetricsOwner {
    public final Reporter reporter = new Reporter();

    public static final class Reporter {
        public void recordLatency(int code, long millis) {
            Log.d("Ads", "latency " + code + ": " + millis + " ms");
        }

        public void recordEvent(int code, long millis, Object error, Object extras, String name) {
            Log.d("Ads", name + " " + code + ": " + millis + " ms");
        }
    }
}
