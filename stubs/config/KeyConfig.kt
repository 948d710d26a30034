// Stand-in: Stripe's PaymentConfiguration as the loader reads it: the publishable key and the connected account.
package config

data class KeyConfig(val publishableKey: String, val stripeAccountId: String? = null)
