/*
 * Suspends the caller until the session's collect call returns.
 */
package checkout.ui

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectFlow(owner: ScrollSession) {
    owner.collect()
}
