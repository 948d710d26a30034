// Stand-in: failed result of the PayPal auth SDK (not served; sign-in service).
package results;

public final class AuthFailure {
}
