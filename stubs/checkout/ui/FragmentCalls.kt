// Stand-in helper: lets served coroutines call a fragment's compiled suspend function (its own continuation type and suspend marker).
package checkout.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The fragment's continuation type over a served continuation. */
fun asFragmentContinuation(continuation: Continuation<Any?>): nj.f_2<Any?> =
    continuation as? nj.f_2<Any?> ?: object : nj.f_2<Any?> {
        override val context: CoroutineContext get() = continuation.context
        override fun resumeWith(result: Result<Any?>) = continuation.resumeWith(result)
    }

/** Calls a fragment's suspend function and suspends while it does. */
suspend fun callFragment(call: (nj.f_2<Any?>) -> Any?): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
    val outcome = call(asFragmentContinuation(continuation))
    if (outcome === oj.a_2.COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else outcome
}
