// Stand-in: Stripe's suspend lambda that maps the phone field state to the text to prefill.
package app.request

import app.form.ConfigState
import kotlin.coroutines.Continuation

class ConfigTransformLambda(val arity: Int, completion: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(state: Any?): Any? = (state as ConfigState?)?.text
}
