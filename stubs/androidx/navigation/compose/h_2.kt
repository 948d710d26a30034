// Stand-in (navigation-compose is not rebuilt here): a composable destination; Q = show its content for an entry.
package androidx.navigation.compose

class h_2(val content: (animscope.ContentScope, nav.StackEntry, Any?, Int) -> Unit) {
    fun Q(scope: animscope.ContentScope, entry: nav.StackEntry, composer: n0.m_2, changed: Int) = content(scope, entry, composer, 0)
}
