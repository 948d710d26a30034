// Stand-in: Stripe's intent status poller (the Stripe API is not rebuilt): fetch reads the intent's status, unpaid unless a test sets it; confirm polls once within the config's attempts and publishes the status.
package secret.config;

public final class StatusPoller {
    public final Config config;
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    public String status = "requires_payment_method";
    public int attempts;

    public StatusPoller(Config config) {
        this.config = config;
    }

    public Object confirm(nj.f_2 completion, boolean force) {
        ConfirmContinuation frame;
        if (completion instanceof ConfirmContinuation && (((ConfirmContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ConfirmContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ConfirmContinuation(this, completion);
        }
        frame.config = this;
        frame.channel = state;
        if (force || attempts < config.maxAttempts) {
            attempts++;
            state.setValue(fetch(frame));
        }
        return state.getValue();
    }

    public Object fetch(nj.f_2 completion) {
        FetchContinuation frame;
        if (completion instanceof FetchContinuation && (((FetchContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (FetchContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FetchContinuation(this, completion);
        }
        // Never asks the Stripe API. It answers with the status field as set, where Stripe's
        // poller retrieves the intent each time.
        return status;
    }
}
