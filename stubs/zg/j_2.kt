// Stand-in: a Stripe view model's suspend block launched in its scope; its body is not among the fragments, so it only holds its arguments.
package zg

import kotlin.coroutines.Continuation

class j_2(@JvmField val viewModel: u_2, @JvmField val arg: of.a0_2?, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {}
}
