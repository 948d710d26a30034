// Stand-in: what a 3-D Secure challenge submit sends (SDK not served): the entered data, the flags, the status.
package com.solretix.challenge;

public final class SubmitParams {
    public String payload;
    public boolean required;
    public ValidationStatus status;
}
