// Stand-in (Compose is not rebuilt here): foundation's LazyLayoutItemProvider: item count, each key, the key-to-index map.
package items

interface ItemProvider

interface IndexedItemProvider : ItemProvider {
    fun itemCount(): Int

    fun keyAt(index: Int): Any?

    val keyIndexMap: List<Any?>
}
