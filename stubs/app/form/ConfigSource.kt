// Stand-in: Stripe payments-ui-core phone number source: the number as it stands.
package app.form

fun interface ConfigSource {
    fun current(): String
}
