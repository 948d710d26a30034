// Stand-in (Compose is not rebuilt here): the spring a running item placement animation switches to (stiffness medium-low, 1 px threshold).
package app.compose.content

object ItemAnimationDefaults {
    @JvmField
    val interruptionSpec = animation.SpringSpec(stiffness = 400f, visibilityThreshold = units.IntOffset(offsets.IntOffsets.pack(1, 1)))
}
