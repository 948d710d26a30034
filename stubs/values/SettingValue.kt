// Stand-in: Stripe's FormFieldEntry: a field's text and whether it is complete.
package values

data class SettingValue(val text: String, val isComplete: Boolean)
