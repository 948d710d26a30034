/*
 * Runs compose lambdas for the link button and fixed content, then reads back, in order, what each
 * lambda adds to the nodes list of the object passed as composer. The tests check the button's
 * colours, test tag and enabled state, the text that follows it, and the sheet content's tagged
 * modifier.
 */
package app.ui.lambdas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.material.ButtonNode;
import androidx.compose.ui.Modifier;
import java.util.Arrays;
import kotlin.Pair;
import org.junit.Test;

public class LinkButtonTest {

    @Test
    public void linkButtonDrawsInLinkThemeWithEmail() {
        n0.d0_2 composer = new n0.d0_2();
        // Here the boolean is true and an email is given. The signed-out call below passes false
        // and null instead.
        new LinkButtonLambda(() -> kotlin.Unit.INSTANCE, Modifier.Companion, true, 0, "member@studio.gr", 1).invoke(composer, 0);
        ButtonNode button = (ButtonNode) composer.nodes.get(0);
        // The button background is the link brand colour, which shows that the button is drawn
        // inside the link theme.
        assertEquals(app.misc.LinkColorValues.brandBlue, button.getColors().getBackgroundColor());
        assertTrue(button.getModifier().getElements().contains(new Pair<>("testTag", "LinkButtonTestTag")));
        assertTrue(button.getEnabled());
        // The node after the button is "Sample5:" followed by the email. Without an email,
        // "Sample6" appears in that place.
        assertEquals("Sample5:member@studio.gr", composer.nodes.get(1));
        assertTrue(composer.groups.isEmpty());

        n0.d0_2 signedOut = new n0.d0_2();
        new LinkButtonLambda(() -> kotlin.Unit.INSTANCE, Modifier.Companion, false, 0, null, 1).invoke(signedOut, 0);
        assertEquals("Sample6", signedOut.nodes.get(1));
    }

    @Test
    public void fixedContentAndSheetContent() {
        n0.d0_2 composer = new n0.d0_2();
        SwitchLambda.sample2ContentCopy.invoke(composer, 0);
        SwitchLambda.sample3Content.invoke(composer, 0);
        new ParameterizedLambda(0, 4).invoke(composer, 0);
        new ParameterizedLambda(0, 9).invoke(composer, 0);
        new ModifierWrapperLambda(Modifier.Companion, 3, 0, 0).invoke(composer, 0);
        new ButtonContentLambda(0, 1, "Pay").invoke(androidx.compose.foundation.layout.RowScope.Companion, composer, 0);
        // Nodes appear in call order. ParameterizedLambda gives Sample7 for 4 and Sample9 for 9,
        // and ModifierWrapperLambda with 3 gives "colour 3".
        assertEquals(Arrays.asList("Sample2", "Sample3", "Sample7", "Sample9", "colour 3", "Pay"), composer.nodes);

        n0.d0_2 sheet = new n0.d0_2();
        kotlin.jvm.functions.Function0<kotlin.Unit> content = () -> {
            androidx.compose.material.MaterialKt.Text("Sheet");
            return kotlin.Unit.INSTANCE;
        };
        // Variant 3 ignores the null row scope. It first emits a Modifier carrying the sheet test
        // tag and then the content's own text.
        new ButtonContentLambda(0, 3, content).invoke(null, sheet, 0);
        assertTrue(((Modifier) sheet.nodes.get(0)).getElements().contains(new Pair<>("testTag", "BottomSheetContentTestTag")));
        assertEquals("Sheet", sheet.nodes.get(1));
    }
}
