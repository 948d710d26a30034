// Stand-in: play-services-wallet's AutoResolveHelper constants (not served here): the result code of a failed resolution.
package wallet.model;

public final class ResolveHelper {
    public static final int code = 1;

    private ResolveHelper() {
    }
}
