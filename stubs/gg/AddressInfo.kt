// Stand-in: Stripe PaymentSheet's Address, as the address element fills it: the first line and the country code.
package gg

data class AddressInfo(val line1: String? = null, val countryCode: String? = null)
