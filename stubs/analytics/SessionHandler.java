// Stand-in: Play services measurement's session manager (an analytics service, not rebuilt): its service and thread checks.
package analytics;

public final class SessionHandler {
    public final Object service;

    public SessionHandler(AnalyticsService service) {
        this.service = service;
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }
}
