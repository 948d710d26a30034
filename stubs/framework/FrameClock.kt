// Stand-in (Compose is not rebuilt here): runtime MonotonicFrameClock of a context; without one in the context, frames come at once at the current time.
package framework

import kotlin.coroutines.CoroutineContext

interface FrameClock : CoroutineContext.Element {
    suspend fun <R> awaitFrame(onFrame: (Long) -> R): R

    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<FrameClock>
}

/**
 * Compose throws when the context has no MonotonicFrameClock, but this stub doesn't.
 */
fun frameClockOf(context: CoroutineContext): FrameClock = context[FrameClock] ?: object : FrameClock {
    override suspend fun <R> awaitFrame(onFrame: (Long) -> R): R = onFrame(System.nanoTime())
}
