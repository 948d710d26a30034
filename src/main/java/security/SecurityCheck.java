/*
 * Base for security checks: each carries a warning, and check returning true means that warning
 * applies.
 */
package security;

public abstract class SecurityCheck {

    public final Warning warning;

    public SecurityCheck(Warning warning) {
        this.warning = warning;
    }

    public abstract boolean check();
}
