/*
 * Two collection passes share one state reference: the first records each emitted ConfigState, and
 * the second takes strings and pushes each into the editor only while the holder's source,
 * stripped of its prefix, is blank.
 */
package app.request

import app.form.ConfigSource
import app.form.ConfigState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

// Mode 0 stores the latest state; any other mode applies the text when the source value is blank
class ConfigCollector(
    @JvmField val mode: Int,
    @JvmField val stateRef: Ref.ObjectRef<ConfigState?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                stateRef.element = value as ConfigState?
            }
            else -> {
                val text = value as String
                val holder = stateRef.element?.holder
                val server = if (holder != null) {
                    val syncPrefix = holder.prefix.value as String
                    (holder.source.value as ConfigSource).current().removePrefix(syncPrefix)
                } else {
                    null
                }
                // With no stored state or holder, server is null and counts as blank, but the
                // null-safe chain then skips the update.
                if (server.isNullOrBlank()) {
                    stateRef.element?.holder?.editor?.update(text)
                }
            }
        }
    }
}
