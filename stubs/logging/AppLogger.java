// Stand-in: Stripe's Logger type of the view-model graphs; enabled says whether logging is on.
package logging;

public final class AppLogger {
    public final boolean enabled;

    public AppLogger(boolean enabled) {
        this.enabled = enabled;
    }
}
