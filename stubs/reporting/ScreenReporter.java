// Stand-in: the analytics reporter of a Stripe screen view model (an outside service, not rebuilt).
package reporting;

public final class ScreenReporter {
}
