// Stand-in (Compose is not rebuilt here): CompositionLocalProvider(values) { content }, as the merged statics have it.
package scopes

object LocalProviders {
    fun CompositionLocalProvider(values: Array<n0.b2_2>, content: Function2<*, *, *>, composer: n0.m_2, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val block = content as (Any?, Any?) -> Any?
        fk.g0_2.h(values, { c, flags -> block(c, flags) }, composer, changed)
    }
}
