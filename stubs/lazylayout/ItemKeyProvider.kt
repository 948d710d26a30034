// Stand-in (Compose is not rebuilt here): foundation LazyLayoutItemProvider, as lazy semantics read it: the item count and each key.
package lazylayout

interface ItemKeyProvider {
    fun getItemCount(): Int

    fun getKey(index: Int): Any?
}
