// Stand-in: Play services measurement's event logger (an analytics service, not rebuilt).
package analytics;

import android.os.Bundle;

public interface EventLogger {
    default void setUserProperty(long timestamp, Object value, String origin, String name) {
    }

    default void logEvent(long timestamp, Bundle parameters, String origin, String name) {
    }
}
