// Stand-in (Compose is not rebuilt here): AnimatedContentScope, and the merged effect lambdas (kind 14: a lazy item's
// DisposableEffect, which has nothing to release here).
package animscope

interface ContentScope

class EffectLambda(val kind: Int, val owner: Any?) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = Unit
}
