// Stand-in: Stripe's form field controller, and a field holder whose content has a primary and a secondary part.
package forms

interface FieldController

class FieldHolder(val content: Content) {
    class Content(val primary: Any?, val secondary: Any?)
}
