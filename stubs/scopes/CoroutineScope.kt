// Stand-in: kotlinx CoroutineScope under the name the lazy-layout lambdas use.
package scopes

interface CoroutineScope : kotlinx.coroutines.CoroutineScope
