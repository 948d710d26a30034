// Stand-in (Compose is not rebuilt here): ui ComposeUiNode's constructor and setters (those of NodeSetters), and an Owner.
package node

object ComposeUiNode {
    @JvmField val Constructor = NodeSetters.FACTORY

    @JvmField val SetMeasurePolicy = NodeSetters.SET_MEASURE_POLICY

    @JvmField val SetCompositionLocalMap = NodeSetters.SET_LOCALS

    @JvmField val SetCompositeKeyHash = NodeSetters.SET_COMPOUND_KEY
}

interface Owner
