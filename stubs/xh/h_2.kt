// Stand-in: Stripe's CountryAddressSchema, one field of a country's address form: its type and whether it is required.
package xh

import kotlinx.serialization.Serializable

@Serializable
class h_2(val type: String? = null, val required: Boolean = false)
