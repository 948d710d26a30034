// Stand-in (Compose is not rebuilt here): animation-core FiniteAnimationSpec and SpringSpec.
package animation

interface FiniteAnimationSpec

/**
 * stiffness lacks the library's StiffnessMedium default.
 */
data class SpringSpec(val dampingRatio: Float = 1f, val stiffness: Float, val visibilityThreshold: Any? = null) : FiniteAnimationSpec
