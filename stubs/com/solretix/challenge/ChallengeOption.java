// Stand-in: one choice of a 3-D Secure select challenge (SDK not served).
package com.solretix.challenge;

public final class ChallengeOption {
    public final String label;

    public ChallengeOption(String label) {
        this.label = label;
    }
}
