// Stand-in: submit request of the 3-D Secure SDK (not served): the challenge and what is sent for it.
package com.solretix.challenge;

public final class ChallengeSubmitter {
    public final ChallengeScreen.Challenge challenge;
    public final SubmitParams params;

    public ChallengeSubmitter(ChallengeScreen.Challenge challenge, SubmitParams params) {
        this.challenge = challenge;
        this.params = params;
    }
}
