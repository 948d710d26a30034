/*
 * Checks DeleteLastCharAction on a real StripeEditText under Robolectric. Each deleteLastChar call
 * removes the last character and leaves the cursor at the new end, but a text of a single
 * character is left unchanged.
 */
package app.text.input;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.stripe.android.view.StripeEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeleteLastCharActionTest {

    @Test
    public void dropsTheLastCharacterButNeverTheOnlyOne() {
        StripeEditText previous = new StripeEditText(RuntimeEnvironment.getApplication());
        previous.setText("42");
        EditAction action = new DeleteLastCharAction(previous);
        action.deleteLastChar();
        assertEquals("4", previous.getText().toString());
        // A selection start of 1 puts the cursor right after the remaining "4".
        assertEquals(1, previous.getSelectionStart());
        // A second call on the one-character text must change nothing.
        action.deleteLastChar();
        assertEquals("4", previous.getText().toString());
    }
}
