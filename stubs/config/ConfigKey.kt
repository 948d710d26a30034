// Stand-in: Stripe's IdentifierSpec: a form field's API path; ConfigHolderTag is the save-for-future-use field.
package config

data class ConfigKey(val path: String) {
    companion object {
        @JvmField
        val ConfigHolderTag = ConfigKey("save_for_future_use")
    }
}
