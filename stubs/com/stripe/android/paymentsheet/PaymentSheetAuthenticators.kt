// Stand-in: Stripe's PaymentSheetAuthenticators (billing, not rebuilt): no next-action authenticators are registered.
package com.stripe.android.paymentsheet

object PaymentSheetAuthenticators {
    private val authenticators = emptyMap<Class<*>, Any>()

    fun get(): Map<Class<*>, Any> = authenticators
}
