// Stand-in (Compose is not rebuilt here): the lazy-layout names ComposeContentLambda uses without an import (prefetch
// state, item content factory, LazySaveableStateHolder) and its outlined string concatenation.
package app.compose.content

typealias PrefetchState = a0.e0_2

typealias ItemContentFactory = a0.t_2

class LazySaveableStateHolder(val holder: saveable.SaveableStateHolder = saveable.SaveableStateHolderImpl()) :
    saveable.SaveableStateHolder by holder

object Strings {
    fun concat(first: String, second: Any?): String = first + second
}
