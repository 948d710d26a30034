// Stand-in: Stripe's Google Pay repository type of the launcher graph (Google Pay is a billing service, not rebuilt).
package googlepay;

public final class LauncherService {
}
