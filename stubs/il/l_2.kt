// Stand-in: R8-merged static facade; W = kotlinx Flow.first(predicate) (hands on to kotlinx-coroutines); n = Stripe's PaymentSheetScreen, e = BacsMandateDetails (renderers).
package il

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object l_2 {
    @JvmStatic
    suspend fun <T> W(flow: Flow<T>, predicate: suspend (T) -> Boolean): T = flow.first(predicate)

    /** PaymentSheetScreen(viewModel, type): a leaf showing the view model */
    @JvmStatic
    fun n(viewModel: gg.s3_2, type: Any?, composer: n0.m_2, changed: Int, defaults: Int) {
        (composer as n0.d0_2).emit(viewModel)
    }

    /** BacsMandateDetails(email, name, sortCode, accountNumber): a leaf showing the details */
    @JvmStatic
    fun e(email: String?, name: String?, sortCode: String?, accountNumber: String?, composer: n0.m_2, changed: Int) {
        (composer as n0.d0_2).emit(listOf(email, name, sortCode, accountNumber))
    }
}
