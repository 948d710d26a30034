// Stand-in: the measurement SDK's host under an invented name: its log, which must be set up before use.
package analytics;

public final class MeasurementHost {
    public MeasurementLog log;

    public static void checkInitialized(MeasurementLog log) {
        if (log == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
