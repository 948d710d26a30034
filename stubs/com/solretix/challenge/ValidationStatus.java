// Stand-in: validation status of a 3-D Secure challenge submit (SDK not served).
package com.solretix.challenge;

public enum ValidationStatus {
    FILLED,
    EMPTY
}
