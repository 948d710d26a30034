// Stand-in: Stripe's InitializationMode.toElementsSessionParams: the session parameters for an initialization mode.
package mapping

import common.PaymentInput
import params.RequestParams

fun toRequestParams(input: PaymentInput): RequestParams = RequestParams(input.clientSecret)
