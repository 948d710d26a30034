/*
 * Decides which config item a sync field yields and observes config changes in two passes.
 * createItem maps the field's ordinal to an item type, then keeps or drops it by the matching sync
 * level or policy and the filter list. observeConfig stores state from one collection, then feeds
 * transformed values to a collector that reads that state.
 */
package app.request

import app.form.ConfigState
import model.ConfigItem
import model.ConfigItemA
import model.ConfigItemB
import model.ConfigItemC
import model.ConfigItemD
import model.ConfigItemE
import model.SyncField
import settings.SyncLevel
import settings.SyncPolicy
import settings.SyncSettings
import kotlin.jvm.internal.Ref

object RequestFactory {
    @JvmStatic
    fun createItem(field: SyncField, filters: List<Any?>, showA: Boolean, isSync: SyncSettings): ConfigItem? {
        // Ordinals 0 to 5 each map to one item type; any other ordinal gives null.
        return when (field.ordinal) {
            4 -> {
                val item = ConfigItemA(syncFull = true)
                // Never drops the item, Full keeps it whatever the filters hold, and any other
                // level keeps it only if its id is in filters.
                when (isSync.syncLevel) {
                    SyncLevel.Never -> return null
                    SyncLevel.Full -> return item
                    else -> {
                        if (!filters.contains(item.id)) return null
                    }
                }
                item
            }
            3 -> {
                val item = ConfigItemA()
                when (isSync.syncLevel) {
                    SyncLevel.Never -> return null
                    SyncLevel.Full -> return item
                    else -> {
                        if (!filters.contains(item.id)) return null
                    }
                }
                item
            }
            0 -> {
                val item = ConfigItemB()
                // Policies follow the same rule: Never drops, Always keeps, and other values need
                // the id in filters.
                when (isSync.fieldListsPolicy) {
                    SyncPolicy.Never -> return null
                    SyncPolicy.Always -> return item
                    else -> {
                        if (!filters.contains(item.id)) return null
                    }
                }
                item
            }
            1 -> {
                val item = ConfigItemC()
                when (isSync.linksPolicy) {
                    SyncPolicy.Never -> return null
                    SyncPolicy.Always -> return item
                    else -> {
                        if (!filters.contains(item.id)) return null
                    }
                }
                item
            }
            2 -> {
                val item = ConfigItemE()
                when (isSync.collectionsPolicy) {
                    SyncPolicy.Never -> return null
                    SyncPolicy.Always -> return item
                    else -> {
                        if (!filters.contains(item.id)) return null
                    }
                }
                item
            }
            5 -> {
                val item = ConfigItemD()
                // Ignores filters and sync settings; showA alone decides.
                if (!showA) return null
                item
            }
            else -> null
        }
    }

    // Stores the current state first, then applies each transformed value to it
    suspend fun observeConfig(configs: kotlinx.coroutines.flow.Flow<*>) {
        val stateRef = Ref.ObjectRef<ConfigState?>()
        // This collect suspends until its flow completes, so the second pass below sees the last
        // stored state; a flow that never ends keeps that pass from starting.
        s3.w_2(configs, 12).collect(ConfigCollector(0, stateRef))
        il.l_2.T(il.l_2.Z(ik.r_2(1, ConfigTransformLambda(2, null), configs)))
            .collect(ConfigCollector(1, stateRef))
    }
}
