// Stand-in (Compose is not rebuilt here): foundation's LazyLayoutItemContentFactory (its item provider and saveable state
// holder), a cached item's state (last known index, key) and the item measure scope.
package lazylayout

class ItemFactory(val itemProvider: () -> Any?, val stateHolder: Any?)

class ItemState(var lastKnownIndex: Int, val key: Any?)

class ItemMeasureScope(val factory: ItemFactory, val scope: measure.SubcomposeScope)
