// Stand-in: Stripe's UserRequestedReuse: whether the customer asked to keep the payment method.
package mode

enum class RequestMode {
    RequestReuse,
    RequestNoReuse,
    NoRequest
}
