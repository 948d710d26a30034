// Stand-in: a Stripe view model's suspend block launched in its scope; its body is not among the fragments, so it only holds its arguments.
package hg

import kotlin.coroutines.Continuation

class f0_2(@JvmField val viewModel: h0_2, @JvmField val arg: sh.e_2?, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {}
}
