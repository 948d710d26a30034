// Stand-in: compose-animation's SlideModifier: the offset animation and spec, and the slide-in / slide-out offsets of a full size.
package app.animation

class LayoutOwner(
    @JvmField val offsetAnimation: u.l1_2,
    @JvmField val offsetSpec: (Any?) -> Any?,
    val slideIn: ((Long) -> Long)?,
    val slideOut: ((Long) -> Long)?,
) {
    enum class State { PreEnter, Visible, PostExit }

    /** targetValueByState(state, fullSize): the packed IntOffset */
    fun targetValueByState(state: Any?, fullSize: Long): Long = when (state) {
        State.PreEnter -> slideIn?.invoke(fullSize) ?: 0L
        State.PostExit -> slideOut?.invoke(fullSize) ?: 0L
        else -> 0L
    }
}
