// Stand-in (Compose is not rebuilt here): ui MotionDurationScale as a served coroutine context element, and its key.
package modifier

import kotlin.coroutines.CoroutineContext

interface DurationScale : CoroutineContext.Element {
    fun scaleFactor(): Float

    override val key: CoroutineContext.Key<*> get() = ContextKeys.DURATION_SCALE
}

object ContextKeys {
    val DURATION_SCALE = object : CoroutineContext.Key<DurationScale> {}
}
