// Stand-in (Compose is not rebuilt here): runtime-saveable SaveableStateHolder: the content under its key runs in a group of its own.
package saveable

interface SaveableStateHolder {
    fun SaveableStateProvider(key: Any?, content: (androidx.compose.runtime.Composer, Int) -> Unit, composer: n0.m_2, changed: Int)
}

open class SaveableStateHolderImpl : SaveableStateHolder {
    override fun SaveableStateProvider(key: Any?, content: (androidx.compose.runtime.Composer, Int) -> Unit, composer: n0.m_2, changed: Int) {
        val impl = composer as n0.d0_2
        // Saves and restores nothing per key, unlike Compose's holder.
        impl.startReplaceableGroup(key.hashCode())
        content(impl, 0)
        impl.endReplaceableGroup()
    }
}
