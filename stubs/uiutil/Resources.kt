// Stand-in (Compose is not rebuilt here): LocalContext, stringResource(id) and stringResource(id, args) read through it,
// and rememberComposableLambda (the block in a group under its key).
package uiutil

import android.content.Context

@JvmField val LocalContext = n0.r3_2 { throw IllegalStateException("CompositionLocal LocalContext not present") }

fun stringResourceOf(id: Int, composer: n0.m_2): String = ((composer as n0.d0_2).l(LocalContext) as Context).getString(id)

fun formattedStringResource(id: Int, args: Array<Any?>, composer: n0.m_2): String =
    ((composer as n0.d0_2).l(LocalContext) as Context).getString(id, *args)

/**
 * composer is unused and nothing is remembered; Compose's version keeps one lambda across
 * recompositions.
 */
fun composableLambdaOf(composer: n0.m_2, key: Int, block: (Any?, Any?) -> Any?): (Any?, Any?) -> Any? = { c, changed ->
    (c as n0.d0_2).startReplaceableGroup(key)
    block(c, changed)
    c.endReplaceableGroup()
}
