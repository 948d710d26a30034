// Stand-in: Stripe's ElementsSessionParams: the client secret the session is asked for.
package params

data class RequestParams(val clientSecret: String)
