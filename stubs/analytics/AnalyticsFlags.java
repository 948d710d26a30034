// Stand-in: feature flags of Play services measurement (an analytics service, not rebuilt).
package analytics;

public enum AnalyticsFlags {
    SESSION_RESET,
    SESSION_AIB,
    SESSION_ROLLOUTS
}
