// Stand-in (Compose is not rebuilt here): ComposeUiNode's constructor and setters, on the stand-in layout node.
package node

import androidx.compose.ui.node.a_2

object NodeSetters {
    @JvmField val FACTORY: () -> Any? = { a_2() }

    @JvmField val SET_MEASURE_POLICY: (Any?, Any?) -> Any? = { node, policy -> (node as a_2).measurePolicy = policy }

    @JvmField val SET_LOCALS: (Any?, Any?) -> Any? = { node, locals -> (node as a_2).compositionLocals = locals }

    @JvmField val SET_COMPOUND_KEY: (Any?, Any?) -> Any? = { node, key -> (node as a_2).compositeKeyHash = key as Int }
}
