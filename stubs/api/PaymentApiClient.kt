// Stand-in: Stripe's API repository (the Stripe API is not rebuilt): the elements session can't be had, and an intent is known only when a test puts it in.
package api

import params.RequestParams
import request.RequestOptions

open class PaymentApiClient : PaymentApi {
    /** Intents by client secret: none unless a test puts one in. */
    val intents = mutableMapOf<String, Any>()

    open suspend fun executeRequest(params: RequestParams, options: RequestOptions): Result<Any?> =
        Result.failure(IllegalStateException("The Stripe API can't be reached"))

    suspend fun retrieveIntent(params: RequestParams, options: RequestOptions): Result<Any?> =
        intents[params.clientSecret]?.let { Result.success(it) }
            ?: Result.failure(IllegalStateException("No such intent: " + params.clientSecret))
}
