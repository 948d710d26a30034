// Stand-in: Stripe's ApiRequest.Options: the key a request is made with and the connected account.
package request

data class RequestOptions(val apiKey: String, val stripeAccountId: String? = null)
