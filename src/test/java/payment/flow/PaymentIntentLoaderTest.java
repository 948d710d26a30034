package payment.flow;

import static org.junit.Assert.assertEquals;

import api.PaymentApiClient;
import common.PaymentInput;
import config.KeyConfig;
import java.lang.reflect.Method;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import request.RequestOptions;

// Under Robolectric: kotlinx-coroutines looks for android.os.Build when it first recovers a stack trace, and
// outside the sandbox that class fails to load and stays broken for the Robolectric tests after it.
@RunWith(RobolectricTestRunner.class)
public class PaymentIntentLoaderTest {
    // fetchStripeData returns a Result, so Kotlin gives it a mangled JVM name and hands it back unboxed;
    // on the caller's own context nothing suspends, so its text is taken at once
    private static String load(PaymentIntentLoader loader) throws Exception {
        for (Method method : PaymentIntentLoader.class.getMethods()) {
            if (method.getName().startsWith("fetchStripeData-")) {
                return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
                    try {
                        return String.valueOf(method.invoke(loader, new PaymentInput("pi_1_secret_2"), continuation));
                    } catch (ReflectiveOperationException e) {
                        throw new AssertionError(e);
                    }
                }).toString();
            }
        }
        throw new AssertionError("no fetchStripeData");
    }

    @Test
    public void aFailedSessionFallsBackToTheIntentWithTheError() throws Exception {
        PaymentApiClient api = new PaymentApiClient();
        PaymentIntentLoader loader = new PaymentIntentLoader(api, () -> new KeyConfig("pk_test_1", "acct_1"), EmptyCoroutineContext.INSTANCE);

        assertEquals("Failure(java.lang.IllegalStateException: No such intent: pi_1_secret_2)", load(loader));

        api.getIntents().put("pi_1_secret_2", "intent pi_1");
        assertEquals("(intent pi_1, java.lang.IllegalStateException: The Stripe API can't be reached)", load(loader));
    }

    @Test
    public void requestOptionsFollowTheCurrentConfig() {
        KeyConfig[] config = {new KeyConfig("pk_test_1", "acct_1")};
        PaymentIntentLoader loader = new PaymentIntentLoader(new PaymentApiClient(), () -> config[0], EmptyCoroutineContext.INSTANCE);

        assertEquals(new RequestOptions("pk_test_1", "acct_1"), loader.createRequestConfig());
        config[0] = new KeyConfig("pk_test_2", null);
        assertEquals(new RequestOptions("pk_test_2", null), loader.createRequestConfig());
    }
}
