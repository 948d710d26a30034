// Stand-in: the measurement SDK's service under an invented name (Firebase Analytics is an outside service): its host and
// the main-thread scheduler events are posted to.
package analytics;

import android.os.Handler;
import android.os.Looper;

public final class MeasurementService {
    public MeasurementHost host;
    private final Handler scheduler = new Handler(Looper.getMainLooper());

    public Handler getScheduler() {
        return scheduler;
    }
}
