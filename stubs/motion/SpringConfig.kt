// Stand-in (Compose is not rebuilt here): animation-core spring() defaults: no bounce, medium stiffness, the given threshold.
package motion

class SpringConfig(val damping: Float, val stiffness: Float, val threshold: Float?)

fun springConfig(threshold: Float? = null): SpringConfig = SpringConfig(1f, 1500f, threshold)
