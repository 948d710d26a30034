// Stand-in: the obfuscated name of the payments view model that ViewModelFactory(Application) builds; hands on to it.
package ei

typealias e2_2 = payment.PaymentViewModel
