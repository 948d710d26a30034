// Stand-in: Stripe address element's AddressDetails, the result of the address screens.
package app.address

data class PlaceDetails(val addressInfo: gg.AddressInfo? = null)
