// Stand-in (Compose is not rebuilt here): the runtime as ComposeLambda names it: CompositionHandle = Composer,
// CompositionHandleImpl = ComposerImpl (the plain composer n0.d0_2 with the members called by name), NodeApplier = the
// applier, NodeUpdater = SkippableUpdater, ValueState = State, keyedEffect = DisposableEffect(key).
package composition

typealias CompositionHandle = n0.m_2

typealias NodeApplier = n0.e_2

typealias NodeUpdater = n0.u2_2

interface ValueState<out T> {
    val value: T
}

open class CompositionHandleImpl : n0.d0_2() {
    val compoundKeyHash: Int get() = N

    val inserting: Boolean get() = M

    val applier: Any get() = a

    /** startMovableGroup keyed by a value */
    fun startKeyedGroup(key: Any?) = startReplaceableGroup(key.hashCode())

    fun endKeyedGroup() = endReplaceableGroup()

    fun startGroup(key: Int) = startReplaceableGroup(key)

    /** deactivateToEndGroup: the group's content is left out */
    fun deactivate(changed: Boolean) = skipToGroupEnd()

    fun currentLocals(): Any = o()

    /** startNode: the node comes with createNode or useNode */
    fun startNode() {}

    fun createNode(factory: () -> Any?) = n(factory)

    fun useNode() = u0()

    fun rememberedValue(): Any? = J()

    fun isSkipping(): Boolean = G()

    fun startReusableNode() = j0()

    fun currentCompositionLocalScope(): Any = o()

    /** endReplaceableGroup (false) or endNode (true) */
    fun end(node: Boolean) = t(node)
}

/** DisposableEffect(key) { effect }: in a first composition the effect runs once; what it returns is remembered. */
fun keyedEffect(key: Any?, effect: (Any?) -> Any?, composer: CompositionHandle) {
    (composer as n0.d0_2).s0(effect(key))
}
