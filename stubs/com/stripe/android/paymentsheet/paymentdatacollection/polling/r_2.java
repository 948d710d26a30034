// Stand-in: Stripe's PollingUiState as the polling sheet reads it: a = the time remaining, c = the polling state;
// a(...) = copy with defaults (bit 4 keeps the polling state).
package com.stripe.android.paymentsheet.paymentdatacollection.polling;

public final class r_2 {
    public final long a;
    public final q_2 c;

    public r_2(q_2 pollingState) {
        this(0L, pollingState);
    }

    public r_2(long durationRemaining, q_2 pollingState) {
        this.a = durationRemaining;
        this.c = pollingState;
    }

    public static r_2 a(r_2 current, long durationRemaining, q_2 pollingState, int defaults) {
        return new r_2(durationRemaining, (defaults & 4) != 0 ? current.c : pollingState);
    }
}
