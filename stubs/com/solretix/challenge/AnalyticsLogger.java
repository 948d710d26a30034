// Stand-in: analytics logger of the 3-D Secure SDK (not served; an outside service): records nothing.
package com.solretix.challenge;

public final class AnalyticsLogger {
    private static final AnalyticsLogger INSTANCE = new AnalyticsLogger();

    public static AnalyticsLogger getInstance() {
        return INSTANCE;
    }

    public void log(String screen, String event, Object details) {
    }
}
