package secret.config;

import static org.junit.Assert.assertEquals;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

public class StatusPollerTest {
    private Object outcome;
    private final nj.f_2<Object> completion = new nj.f_2<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            outcome = result;
        }
    };

    @Test
    public void resumedPollsPublishTheStatusUntilTheAttemptsRunOut() {
        StatusPoller poller = new StatusPoller(new Config("pi_1_secret_2", 2));

        new ConfirmContinuation(poller, completion).resumeWith(Unit.INSTANCE);
        assertEquals("requires_payment_method", outcome);
        assertEquals("requires_payment_method", poller.state.getValue());
        new ConfirmContinuation(poller, completion).resumeWith(Unit.INSTANCE);

        poller.status = "succeeded";
        new FetchContinuation(poller, completion).resumeWith(Unit.INSTANCE);
        assertEquals("succeeded", outcome);
        // two attempts are used up: the published status stays until a forced poll
        new ConfirmContinuation(poller, completion).resumeWith(Unit.INSTANCE);
        assertEquals("requires_payment_method", outcome);
        assertEquals("succeeded", poller.confirm(completion, true));
        assertEquals("succeeded", poller.state.getValue());
    }
}
