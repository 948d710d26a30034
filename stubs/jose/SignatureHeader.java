// Stand-in: nimbus-jose's JWS header under an invented name: the names it marks critical.
package jose;

import java.util.Set;

public final class SignatureHeader {
    public final Set<String> criticalParams;

    public SignatureHeader(Set<String> criticalParams) {
        this.criticalParams = criticalParams;
    }
}
