// Stand-in (Compose is not rebuilt here): animation-core vectors, the float converter, a spring's vectorized spec and the after-frame action.
package anim

open class AnimVector

class FloatVector(val value: Float) : AnimVector()

typealias FrameEndAction = () -> Unit

/**
 * Lacks the library converter's vector-to-value direction.
 */
class TwoWayConverter(val toVector: (Any?) -> Any?)

val floatConverter = TwoWayConverter { FloatVector(it as Float) }

class SpringAnimation(val damping: Float, val stiffness: Float, val threshold: AnimVector?)
