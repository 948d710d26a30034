package checkout.ui

import tasks.ScrollScope

/**
 * Suspends until owner.collect() returns; the receiver only limits where it may be called.
 */
suspend fun ScrollScope.collectFlow(owner: ScrollSession) {
    owner.collect()
}
