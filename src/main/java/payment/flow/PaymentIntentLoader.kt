/*
 * Loads payment data through the payment API and, on failure, hands the request params and the
 * error to a recovery block run on workContext. Request options read the publishable key and
 * account id from the config provider each time they are built.
 */
package payment.flow

import api.PaymentApi
import api.PaymentApiClient
import common.PaymentInput
import config.KeyConfig
import javax.inject.Provider
import kotlinx.coroutines.withContext
import mapping.toRequestParams
import params.RequestParams
import request.RequestOptions
import kotlin.coroutines.CoroutineContext

class PaymentIntentLoader constructor(
    val stripeRepository: PaymentApi,
    val lazyPaymentConfig: Provider<KeyConfig>,
    val workContext: CoroutineContext,
) {
    suspend fun recoverFromError(params: RequestParams, error: Throwable): Result<Any?> =
        withContext(workContext, RecoveryBlock(params, this, error, null))

    fun createRequestConfig() = RequestOptions(
        apiKey = lazyPaymentConfig.get().publishableKey,
        stripeAccountId = lazyPaymentConfig.get().stripeAccountId
    )

    suspend fun fetchStripeData(
        clientSecret: PaymentInput,
    ): Result<Any?> {
        val params = toRequestParams(clientSecret)
        val result = (stripeRepository as PaymentApiClient).executeRequest(
            params,
            createRequestConfig()
        )
        // A successful result is returned as is, and only a failed one goes to recovery.
        val error = result.exceptionOrNull()
        if (error != null) {
            return recoverFromError(params, error)
        }
        return result
    }
}
