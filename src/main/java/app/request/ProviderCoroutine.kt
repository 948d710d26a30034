/*
 * Chooses by variant a two-argument suspend lambda that casts its untyped arguments to what that
 * variant expects, producing a RequestModeFlow, a SettingValue or a ConfigProvider result.
 */
package app.request

import config.ConfigProvider
import config.SettingEntry
import values.SettingValue

@Suppress("UNCHECKED_CAST")
fun providerBlock(variant: Int): suspend (Any?, Any?) -> Any? = when (variant) {
    0 -> { items, requested ->
        val flag = requested as Boolean
        val flows = (items as List<SettingEntry>).map { it.flow() }.toTypedArray()
        RequestModeFlow(flows, flag)
    }
    1, 4 -> { enabled, provider ->
        val isEnabled = enabled as Boolean
        val selected = (provider as ConfigProvider).selected()
        // A selection is returned only when the flag is true; otherwise the result is null.
        if (selected != null && isEnabled) selected else null
    }
    2, 5, 7, 8, 10, 12 -> { enabled, text ->
        val isEnabled = enabled as Boolean
        SettingValue(text as String, isEnabled)
    }
    // Gives the same result as variant 2, but takes the text first and the flag second.
    11 -> { text, enabled ->
        SettingValue(text as String, enabled as Boolean)
    }
    else -> { provider, flag ->
        (provider as ConfigProvider).resolve(flag as Boolean)
    }
}
