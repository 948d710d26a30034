// Stand-in: Play services measurement's service object (an analytics service, not rebuilt): its parts and settings.
package analytics;

import java.util.EnumSet;
import java.util.Set;

/**
 * Holds the measurement parts in public fields, and the require helpers throw
 * IllegalStateException while a part is still null; Config ignores the appId it is given.
 */
public final class AnalyticsService {
    public AnalyticsPreferences preferences;
    public AnalyticsLogger logger;
    public EventLogger eventLogger;
    public final Config config = new Config();
    public boolean enabled = true;
    private final SessionComponent sessionComponent = new SessionComponent();

    public static final class Config {
        public final Set<AnalyticsFlags> enabledFlags = EnumSet.noneOf(AnalyticsFlags.class);

        public boolean isFlagEnabled(String appId, AnalyticsFlags flag) {
            return enabledFlags.contains(flag);
        }
    }

    /** Session-scoped values are read again on refresh; this plain stand-in keeps none. */
    public static final class SessionComponent {
        public void refresh() {
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public SessionComponent getSessionComponent() {
        return sessionComponent;
    }

    public static void requirePreferences(AnalyticsPreferences preferences) {
        requireCreated(preferences);
    }

    public static void requireLogger(AnalyticsLogger logger) {
        requireCreated(logger);
    }

    public static void requireEventLogger(EventLogger eventLogger) {
        requireCreated(eventLogger);
    }

    private static void requireCreated(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
