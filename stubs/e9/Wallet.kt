// Stand-in: play-services-wallet's PaymentsClient and WalletOptions under their obfuscated names; hand on to the
// repo's own classes for them.
package e9

typealias o_2 = wallet.model.PaymentClient
typealias s_2 = wallet.model.WalletOptions
