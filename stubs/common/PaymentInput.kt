// Stand-in: Stripe PaymentSheet's initialization mode: the client secret of the intent to pay.
package common

data class PaymentInput(val clientSecret: String)
