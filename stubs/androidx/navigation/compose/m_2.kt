// Stand-in (navigation-compose is not rebuilt here): a dialog destination; R = show its content for an entry.
package androidx.navigation.compose

class m_2(val content: (nav.StackEntry, Any?, Int) -> Unit) {
    fun R(entry: nav.StackEntry, composer: n0.m_2, changed: Int) = content(entry, composer, 0)
}
