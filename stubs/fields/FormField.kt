// Stand-in: a Stripe form field as its label reads it.
package fields

interface FormField {
    val optional: Boolean
}
