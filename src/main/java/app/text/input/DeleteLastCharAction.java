/*
 * Removes the last character from a Stripe text field, then focuses the field and moves the cursor
 * to its end.
 */
package app.text.input;

import android.text.Editable;

import com.stripe.android.view.StripeEditText;

public final class DeleteLastCharAction
	implements EditAction {
	
	public final StripeEditText editText;
	
	public DeleteLastCharAction(StripeEditText backUpTarget) {
		editText = backUpTarget;
	}
	
	@Override
	public void deleteLastChar() {
		Editable text = editText.getText();
		// A null Editable becomes an empty string, so the length check skips the edit.
		String current = text == null ? "" : text.toString();
		// Drops the last character, but never empties the field
		if (current.length() > 1) {
			editText.setText(current.substring(0, current.length() - 1));
		}
		editText.requestFocus();
		// Puts the cursor after the remaining text; for example, "123" becomes "12" with the
		// cursor at 2.
		editText.setSelection(editText.length());
	}
}
