// Stand-in (Compose is not rebuilt here): rememberComposableLambda under the name ComposeContentLambda uses.
package composable

object ComposableLambdas {
    fun composableLambda(composer: n0.m_2, key: Int, block: (Any?, Any?) -> Any?): (Any?, Any?) -> Any? =
        uiutil.composableLambdaOf(composer, key, block)
}
