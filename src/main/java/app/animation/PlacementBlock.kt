/*
 * On each placement, takes the value returned by owner.offsetAnimation.a for owner.offsetSpec and
 * an OffsetTarget built from owner and size, and places placeable at that offset via q1.v0_2.h.
 */
package app.animation

import kotlin.jvm.internal.Lambda

class PlacementBlock(
    val owner: LayoutOwner,
    val placeable: q1.w0_2,
    val size: Long
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(scope: Any?): Any? {
        val placementScope = scope as q1.v0_2
        val animation: u.l1_2 = owner.offsetAnimation
        val target = OffsetTarget(owner, size, 1)
        val offset = (animation.a(owner.offsetSpec, target).getValue() as k2.g_2).a
        q1.v0_2.h(placementScope, placeable, offset)
        return jj.y_2.a
    }
}
