/*
 * Builds request modes and setting pairs: the transform flattens all lists, keeps holder-tag
 * pairs, parses each pair's text as a Boolean and emits only the mode from the first one.
 */
package app.request

import config.ConfigKey
import kotlinx.coroutines.flow.FlowCollector
import mode.RequestMode
import model.SettingField
import values.SettingValue

// Emits the mode of the first holder entry, or NoRequest when there is none
fun requestModeTransform(
    requested: Boolean
): suspend FlowCollector<RequestMode>.(Array<List<Pair<ConfigKey, SettingValue>>>) -> Unit = { values ->
    val modes = values.asList().flatten()
        .filter { pair -> pair.first == ConfigKey.ConfigHolderTag }
        .map { pair -> pair.second.text.toBoolean() }
        .map { reuse ->
            if (requested) {
                // Example: requested true with text "TRUE" gives RequestReuse, since parsing
                // ignores case, while "yes" parses to false and gives RequestNoReuse.
                if (reuse) {
                    RequestMode.RequestReuse
                } else {
                    RequestMode.RequestNoReuse
                }
            } else {
                RequestMode.NoRequest
            }
        }
    val first = modes.firstOrNull()
    emit(first ?: RequestMode.NoRequest)
}

fun settingValueBlock(field: SettingField): suspend (Boolean, String) -> Any? = { enabled, text ->
    il.l_2.h0(Pair(field.key, SettingValue(text, enabled)))
}
