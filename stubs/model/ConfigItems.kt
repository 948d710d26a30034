// Stand-in: Stripe's form item specs: address (country hidden or not), name, email, phone, SEPA mandate text; the mandate kinds sort last.
package model

import config.ConfigKey

abstract class ConfigItem

open class ConfigItemMarker : ConfigItem()

open class ConfigItemOther : ConfigItem()

class ConfigItemA(val syncFull: Boolean = false) : ConfigItem() {
    val id = ConfigKey("billing_details[address]")
}

class ConfigItemB : ConfigItem() {
    val id = ConfigKey("billing_details[name]")
}

class ConfigItemC : ConfigItem() {
    val id = ConfigKey("billing_details[email]")
}

class ConfigItemD : ConfigItemOther()

class ConfigItemE : ConfigItem() {
    val id = ConfigKey("billing_details[phone]")
}

class ItemSelection(val item: ConfigKey)

class SettingField(val key: ConfigKey)

enum class SyncField {
    Name,
    Email,
    Phone,
    BillingAddress,
    BillingAddressWithoutCountry,
    SepaMandate
}
