// Stand-in: Stripe's CollectBankAccountResultInternal as the flow finishes with it: the error it failed with.
package zf

data class m_2(val error: Throwable?)
