package app.request

import model.ConfigItem
import model.ConfigItemMarker
import model.ConfigItemOther

// Orders marker and other items after the remaining items
val itemOrderComparator: (ConfigItem, ConfigItem) -> Int = { first, second ->
    when {
        // Two ordinary items compare equal, so a stable sort keeps their relative order.
        first is ConfigItemMarker || first is ConfigItemOther -> 1
        second is ConfigItemMarker || second is ConfigItemOther -> -1
        else -> 0
    }
}
