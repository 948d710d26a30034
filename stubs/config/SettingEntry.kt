// Stand-in: a Stripe form element's flow of field entries (getFormFieldValueFlow).
package config

import kotlinx.coroutines.flow.Flow
import values.SettingValue

fun interface SettingEntry {
    fun flow(): Flow<List<Pair<ConfigKey, SettingValue>>>
}
