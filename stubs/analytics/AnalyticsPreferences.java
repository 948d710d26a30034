// Stand-in: Play services measurement's session preferences (an analytics service, not rebuilt), in memory.
package analytics;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class AnalyticsPreferences {
    public final AtomicBoolean newSessionPending = new AtomicBoolean();
    public final AtomicLong lastActiveTime = new AtomicLong();
    public final AtomicReference<String> rollouts = new AtomicReference<>("");
    public long sessionTimeoutMillis = 30 * 60 * 1000L;

    public boolean isSessionExpired(long now) {
        return now - lastActiveTime.get() > sessionTimeoutMillis;
    }
}
