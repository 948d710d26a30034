// Stand-in: Stripe's CollectBankAccountResultInternal: the linked session's secret, or the error the flow failed with.
package zf

data class m_2(val sessionSecret: String?, val error: Throwable?)
