// Stand-in: the payment SDK's StripeEditText.DeleteEmptyListener under an invented name.
package app.text.input;

public interface EditAction {
    void deleteLastChar();
}
