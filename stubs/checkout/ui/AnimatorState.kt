// Stand-in: a nested-scroll connection as the fragments call it; B = onPostFling(consumed, available), which by default takes no velocity (Velocity.Zero).
package checkout.ui

open class AnimatorState {
    open suspend fun B(consumed: Long, available: Long): Any = 0L
}
