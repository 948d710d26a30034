// Stand-in (Compose is not rebuilt here): foundation MutatorMutex: one mutator at a time; a new one of equal or higher priority cancels the running one.
package v

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class z1_2 {
    private val mutex = Mutex()
    private var current: Pair<w1_2, Job>? = null

    suspend fun <T, R> mutateWith(receiver: T, priority: w1_2, block: suspend T.() -> R): R = coroutineScope {
        val job = coroutineContext[Job]!!
        synchronized(this@z1_2) {
            // A running job is cancelled with a plain cancel(); Compose passes its own
            // MutationInterruptedException.
            current?.let { (running, runningJob) ->
                if (priority >= running) runningJob.cancel() else throw java.util.concurrent.CancellationException("Current mutation had a higher priority")
            }
            current = priority to job
        }
        mutex.withLock {
            try {
                receiver.block()
            } finally {
                synchronized(this@z1_2) { if (current?.second === job) current = null }
            }
        }
    }
}
