// Stand-in: a Stripe form element as these blocks ask it: its selected value, and the value for a flag.
package config

interface ConfigProvider {
    fun selected(): Any?

    fun resolve(flag: Boolean): Any?
}
