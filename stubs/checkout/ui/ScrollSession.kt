// Stand-in: foundation's PressGestureScopeImpl: released / stopped flags and the signal (a mutex) a press waits on.
package checkout.ui

import kotlinx.coroutines.sync.Mutex

class ScrollSession {
    @JvmField var released = false
    @JvmField var stopped = false
    @JvmField val signal = Signal()

    /** tryAwaitRelease: waits for the signal unless already released or stopped; true when released */
    suspend fun awaitDrag(): Boolean {
        if (!released && !stopped) {
            signal.lock()
            signal.unlock()
        }
        return released
    }

    /** awaitRelease: as awaitDrag, failing when the press was stopped */
    suspend fun awaitScroll() {
        // This throws a plain CancellationException, whereas Compose throws
        // GestureCancellationException, a subclass of it.
        if (!awaitDrag()) throw java.util.concurrent.CancellationException("The press gesture was canceled.")
    }

    /** reset: takes the signal and clears both flags */
    suspend fun collect() {
        signal.lock()
        released = false
        stopped = false
    }

    class Signal(private val mutex: Mutex = Mutex()) : Mutex by mutex {
        /** unlock(owner) */
        fun f(owner: Any?) = mutex.unlock(owner)
    }
}
