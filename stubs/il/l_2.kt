// Stand-in: R8-merged static facade. R is kotlin-stdlib's enumEntries(entries), which builds the bundled EnumEntriesList;
// Y and h0 are CollectionsKt firstOrNull and listOf; Z, T and W the kotlinx flow operators filterNotNull,
// distinctUntilChanged and first(predicate) (hand on to the libraries); n = Stripe's PaymentSheetScreen,
// e = BacsMandateDetails (renderers).
package il

import app.util.enums.EnumEntriesList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object l_2 {
    @JvmStatic
    fun R(entries: Array<out Enum<*>>): EnumEntriesList = EnumEntriesList(entries as Array<Enum<*>>)

    @JvmStatic
    fun Y(list: List<*>): Any? = list.firstOrNull()

    @JvmStatic
    fun <T> h0(element: T): List<T> = listOf(element)

    @JvmStatic
    fun <T : Any> Z(flow: Flow<T?>): Flow<T> = flow.filterNotNull()

    @JvmStatic
    fun <T> T(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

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

    /** CoroutineScope.launch(context, start, block) with its defaults (an empty context, DEFAULT start) */
    @JvmStatic
    fun g0(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)
}
