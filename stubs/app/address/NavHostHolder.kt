// Stand-in: Stripe's AddressElementNavigator as the address element component provides it: the navigator the view model routes with.
package app.address

class NavHostHolder(navController: AddressViewModel.Routes?) : AddressViewModel.Navigator(navController)
