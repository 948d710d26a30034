// Stand-in: Stripe's InputAddressViewModel under its obfuscated name; hands on to the repo's AddressViewModel.
package hg

typealias r0_2 = app.address.AddressViewModel
