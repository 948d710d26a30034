// Stand-in: the measurement SDK's event logger (Firebase Analytics is an outside service) under an invented name.
package analytics;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String name, Bundle params);
}
