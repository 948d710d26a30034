// Stand-in (Compose is not rebuilt here): a Stripe text field's colours (named, nothing is drawn).
package theme

object TextFieldThemes {
    fun colors(isError: Boolean, composer: n0.m_2): Any = if (isError) "error" else "default"
}
