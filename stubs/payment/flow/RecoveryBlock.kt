// Stand-in: Stripe's elements-session fallback: after the session failed, the intent alone is fetched and kept with the session's error.
package payment.flow

import api.PaymentApiClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import params.RequestParams

class RecoveryBlock(
    val params: RequestParams,
    val loader: PaymentIntentLoader,
    val error: Throwable,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> =
        (loader.stripeRepository as PaymentApiClient)
            .retrieveIntent(params, loader.createRequestConfig())
            .map { intent -> Pair(intent, error) }
}
