/*
 * Wraps the owner's configs in a coroutine body that runs RequestFactory.observeConfig.
 */
package app.request

import kotlinx.coroutines.CoroutineScope

fun configSyncBlock(owner: RequestController): suspend CoroutineScope.() -> Unit = {
    RequestFactory.observeConfig(owner.configs)
}
