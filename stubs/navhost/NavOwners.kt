// Stand-in (navigation-compose is not rebuilt here): NavBackStackEntry.LocalOwnersProvider: the entry's content under its
// saveable state (keyed by the entry).
package navhost

object NavOwners {
    fun LocalOwnersProvider(entry: navigation.BackStackEntry, holder: saveable.SaveableStateHolder,
                            content: (androidx.compose.runtime.Composer, Int) -> Unit, composer: n0.m_2, changed: Int) {
        // Provides no lifecycle, view-model or saved-state owners, unlike navigation-compose.
        holder.SaveableStateProvider(entry, content, composer, 0)
    }
}
