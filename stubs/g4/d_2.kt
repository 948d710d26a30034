// Stand-in: the obfuscated name of the repo's ViewModelFactory (AndroidViewModelFactory and the Google Pay payment-method
// launcher's factory); hands on to it.
package g4

typealias d_2 = viewmodel.ViewModelFactory
