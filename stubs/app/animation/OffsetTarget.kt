// Stand-in: compose-animation's SlideModifier lambda { state -> targetValueByState(state, fullSize) }, boxed as an IntOffset.
package app.animation

class OffsetTarget(val owner: LayoutOwner, val fullSize: Long, val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = k2.g_2(owner.targetValueByState(state, fullSize))
}
