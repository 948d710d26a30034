/*
 * Returns its argument unchanged, and INSTANCE is one shared arity-1 instance for reuse.
 */
package app.animation

import kotlin.jvm.internal.Lambda

class IdentityLambda(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = value

    companion object {
        @JvmField
        val INSTANCE = IdentityLambda(1)
    }
}
