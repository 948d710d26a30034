/*
 * Detects SDK tampering by counting the declared members of SdkIntegrityTarget through reflection.
 */
package security;

import sdk.SdkIntegrityTarget;

public final class TamperCheck extends SecurityCheck {

    public static final Warning INTEGRITY_WARNING = new Warning("SW02", "The integrity of the SDK has been tampered.", Severity.HIGH);

    public TamperCheck(Warning warning) {
        super(warning);
    }

    @Override
    public final boolean check() {
        int numOfFields = SdkIntegrityTarget.class.getDeclaredFields().length;
        int numOfMethods = SdkIntegrityTarget.class.getDeclaredMethods().length;
        // Reports tampering for any count other than exactly 9 fields and 6 methods. Adding or
        // removing any declared member of that class, synthetic ones included, changes the count
        // and trips the check.
        return numOfFields != 9 || numOfMethods != 6;
    }
}
