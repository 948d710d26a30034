// Stand-in: the measurement SDK's event logger (Firebase Analytics is an outside service) under an invented name.
package analytics;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String name, Bundle params);

    /** The measurement service's own entry points; an outside service, so this plain stand-in keeps nothing. */
    default void setUserProperty(long timestamp, Object value, String origin, String name) {
    }

    default void logEvent(long timestamp, Bundle params, String origin, String name) {
    }
}
