/*
 * Declares the SW05 high-severity warning for an unsupported OS, plus a check that carries
 * whatever warning it is constructed with.
 */
package security;

public final class OsSupportCheck extends SecurityCheck {

    public static final Warning OS_WARNING = new Warning("SW05", "The OS or the OS version is not supported.", Severity.HIGH);

    public OsSupportCheck(Warning warning) {
        super(warning);
    }

    @Override
    public final boolean check() {
        // Always reports the OS as supported.
        return false;
    }
}
